package app.fullscreen.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.os.BundleKt;

import kotlin.coroutines.Continuation;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenLowPowerActivity;
import com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenNotifyReceiver;
import com.safedk.android.utils.Logger;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.battery2.EventLogger;

import notifications.NotificationIntents;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenNotifyManager$sendLowPowerNotification$2", f = "FullScreenNotifyManager.kt", l = {}, m = "invokeSuspend")
/* compiled from: FullScreenNotifyManager.kt */
public final class LowPowerNotifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;

    public LowPowerNotifyCoroutine(Context context, Continuation<? super LowPowerNotifyCoroutine> continuation) {
        super(2, (Continuation) continuation);
        $context = context;
    }

    // Runs the body on a fresh instance; the scope argument is not used
    @Override
    public Object invoke(Object p1, Object p2) {
        LowPowerNotifyCoroutine task = new LowPowerNotifyCoroutine($context, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        // The result of invokeSuspend is dropped, and Unit is returned either way.
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // obj is ignored. The new instance keeps the same context.
        return (Continuation<Unit>) (Continuation) new LowPowerNotifyCoroutine($context, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure, before any work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        // Any exception in the body is printed and swallowed, so the caller always gets Unit.
        try {
            FullScreenNotifyManager INSTANCE = FullScreenNotifyManager.INSTANCE;
            // Removes an earlier copy before reposting under the same id.
            INSTANCE.cancelLowPowerNotification();
            Intent intent = new Intent();
            intent.setAction("action.cancel.low.power.fullscreen.notification");
            intent.setComponent(new ComponentName($context, FullScreenNotifyReceiver.class));
            // Request code 0 is also used by other broadcasts. The distinct action keeps this
            // PendingIntent separate.
            PendingIntent broadcast = PendingIntent.getBroadcast($context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            int i = Build.VERSION.SDK_INT;
            // Channels exist only from API 26. These settings apply only when the channel is first
            // created.
            if (i >= 26) {
                NotificationChannel notificationChannel = new NotificationChannel("channel_id_2004", "Low Power", 4);
                notificationChannel.setDescription("Low Power");
                notificationChannel.setShowBadge(false);
                notificationChannel.enableVibration(true);
                notificationChannel.setLockscreenVisibility(-1);
                notificationChannel.setBypassDnd(true);
                INSTANCE.getNotificationManager().createNotificationChannel(notificationChannel);
            }
            Context context = $context;
            PendingIntent navPendingIntent = NotificationIntents.getNavPendingIntent(context, 2004, 2131361804, BundleKt.bundleOf(new Pair[]{new Pair("from", new Integer(7))}));
            Intent intent2 = new Intent(context, FullScreenLowPowerActivity.class);
            intent2.addFlags(268468224);
            PendingIntent activity = PendingIntent.getActivity(context, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // From API 31 only custom views are posted. Below 31 the full-screen intent is also
            // set and fired.
            if (i >= 31) {
                RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131558654);
                RemoteViews remoteViews2 = new RemoteViews(context.getPackageName(), 2131558656);
                remoteViews.setOnClickPendingIntent(2131362249, navPendingIntent);
                remoteViews2.setOnClickPendingIntent(R.id.notify_container, navPendingIntent);
                remoteViews.setOnClickPendingIntent(2131362242, broadcast);
                NotificationCompat.Builder priority = new NotificationCompat.Builder(context, "channel_id_2004").setAutoCancel(true).setContentIntent(navPendingIntent).setCustomBigContentView(remoteViews).setCustomContentView(remoteViews2).setCustomHeadsUpContentView(remoteViews2).setSmallIcon(2131231600).setGroup("channel_id_2004").setPriority(2);
                Intrinsics.checkNotNullExpressionValue(priority, "Builder(context, channel…setPriority(PRIORITY_MAX)");
                Notification build = priority.build();
                Intrinsics.checkNotNullExpressionValue(build, "builder.build()");
                try {
                    // Suppression skips the post only. A failure is printed and does not stop the
                    // method.
                    if (!NotificationHelper.isNotificationSuppressed()) {
                        App.getNotificationManager().notify(2004, build);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                RemoteViews remoteViews3 = new RemoteViews(context.getPackageName(), 2131558648);
                remoteViews3.setOnClickPendingIntent(2131362242, broadcast);
                remoteViews3.setOnClickPendingIntent(2131362248, navPendingIntent);
                NotificationCompat.Builder priority2 = new NotificationCompat.Builder(context, "channel_id_2004").setAutoCancel(true).setContent(remoteViews3).setCustomContentView(remoteViews3).setCustomBigContentView(remoteViews3).setCustomHeadsUpContentView(remoteViews3).setSmallIcon(2131231600).setFullScreenIntent(activity, true).setGroup("channel_id_2004").setPriority(2);
                Intrinsics.checkNotNullExpressionValue(priority2, "Builder(context, channel…setPriority(PRIORITY_MAX)");
                Notification build2 = priority2.build();
                Intrinsics.checkNotNullExpressionValue(build2, "builder.build()");
                try {
                    if (!NotificationHelper.isNotificationSuppressed()) {
                        INSTANCE.getNotificationManager().notify(2004, build2);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // This fires even when the post was suppressed or failed. If send throws, the
                // activity is started directly.
                try {
                    build2.fullScreenIntent.send();
                } catch (Exception e3) {
                    e3.printStackTrace();
                    try {
                        startActivitySafely($context, intent2);
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }
                // Logged whatever happened above.
                EventLogger.instance.logEvent2("BatteryLow30_Pop_Noti");
            }
        } catch (Exception e5) {
            e5.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    // A null intent does nothing. Exceptions reach the caller, which prints them.
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
