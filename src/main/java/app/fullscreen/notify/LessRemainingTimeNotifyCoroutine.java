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

import app.battery.BatteryLevelManager;
import app.battery2.EventLogger;
import app.observer.UsageSummary;

import kotlin.coroutines.Continuation;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenLessRemainingTimeActivity;
import com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenNotifyReceiver;
import com.safedk.android.utils.Logger;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import notifications.NotificationIntents;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenNotifyManager$sendLessRemainingTimeNotification$2", f = "FullScreenNotifyManager.kt", l = {}, m = "invokeSuspend")
/* compiled from: FullScreenNotifyManager.kt */
public final class LessRemainingTimeNotifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;

    public LessRemainingTimeNotifyCoroutine(Context context, Continuation<? super LessRemainingTimeNotifyCoroutine> continuation) {
        super(2, (Continuation) continuation);
        $context = context;
    }

    // Runs the body on a fresh instance; the scope argument is not used
    @Override
    public Object invoke(Object p1, Object p2) {
        LessRemainingTimeNotifyCoroutine task = new LessRemainingTimeNotifyCoroutine($context, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped, and Unit is returned either way.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // obj is ignored. The new instance keeps the same context.
        return (Continuation<Unit>) (Continuation) new LessRemainingTimeNotifyCoroutine($context, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure, before any work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        // Any exception in the body is printed and swallowed, so the caller always gets Unit.
        try {
            FullScreenNotifyManager INSTANCE = FullScreenNotifyManager.INSTANCE;
            // Removes an earlier copy before reposting under the same id.
            INSTANCE.cancelLessRemainingTimeNotification();
            Context context = $context;
            UsageSummary dischargeTimeEstimate = BatteryLevelManager.Companion.getInstance().getDischargeTimeEstimate();
            // For example, 3 h 5 min passes "3" and "5" as separate strings.
            String string = context.getString(2131952321, String.valueOf(dischargeTimeEstimate.hours), String.valueOf(dischargeTimeEstimate.minutes));
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…meSpec.minute.toString())");
            String remainingTimeChannelId = "channel_id_2005";
            Intent action = new Intent();
            action.setAction("action.cancel.less.remaining.time.fullscreen.notification");
            action.setComponent(new ComponentName(context, FullScreenNotifyReceiver.class));
            // Request code 0 is also used by other broadcasts. The distinct action keeps this
            // PendingIntent separate.
            PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, action, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PendingIntent navPendingIntent = NotificationIntents.getNavPendingIntent(context, 2005, 2131361858, BundleKt.bundleOf(new Pair[]{new Pair("from", new Integer(8))}));
            Intent intent = new Intent(context, FullScreenLessRemainingTimeActivity.class);
            intent.addFlags(268468224);
            PendingIntent activity = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            int i = Build.VERSION.SDK_INT;
            // Channels exist only from API 26. These settings apply only when the channel is first
            // created.
            if (i >= 26) {
                NotificationChannel notificationChannel = new NotificationChannel(remainingTimeChannelId, "Remaining Time", 4);
                notificationChannel.setDescription("Remaining Time");
                notificationChannel.setShowBadge(false);
                notificationChannel.enableVibration(true);
                notificationChannel.setLockscreenVisibility(-1);
                notificationChannel.setBypassDnd(true);
                INSTANCE.getNotificationManager().createNotificationChannel(notificationChannel);
            }
            // From API 31 only custom views are posted. Below 31 the full-screen intent is also
            // set and fired.
            if (i >= 31) {
                RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131558653);
                RemoteViews remoteViews2 = new RemoteViews(context.getPackageName(), 2131558655);
                remoteViews.setOnClickPendingIntent(2131362246, broadcast);
                remoteViews.setOnClickPendingIntent(R.id.btnPositiveBottom, navPendingIntent);
                remoteViews2.setOnClickPendingIntent(R.id.notify_container, navPendingIntent);
                remoteViews.setTextViewText(R.id.tvDescription, string);
                remoteViews2.setTextViewText(R.id.tvDescription, string);
                NotificationCompat.Builder priority = new NotificationCompat.Builder(context, remainingTimeChannelId).setAutoCancel(true).setContentIntent(navPendingIntent).setCustomBigContentView(remoteViews).setCustomContentView(remoteViews2).setCustomHeadsUpContentView(remoteViews2).setSmallIcon(2131231600).setGroup(remainingTimeChannelId).setPriority(2);
                Intrinsics.checkNotNullExpressionValue(priority, "Builder(context, channel…setPriority(PRIORITY_MAX)");
                Notification build = priority.build();
                Intrinsics.checkNotNullExpressionValue(build, "builder.build()");
                try {
                    // Suppression skips the post only.
                    if (!NotificationHelper.isNotificationSuppressed()) {
                        App.getNotificationManager().notify(2005, build);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                RemoteViews remoteViews3 = new RemoteViews(context.getPackageName(), 2131558647);
                remoteViews3.setOnClickPendingIntent(2131362246, broadcast);
                remoteViews3.setOnClickPendingIntent(R.id.btnPositiveBottom, navPendingIntent);
                remoteViews3.setTextViewText(R.id.tvDescription, string);
                NotificationCompat.Builder priority2 = new NotificationCompat.Builder(context, remainingTimeChannelId).setAutoCancel(true).setContent(remoteViews3).setCustomContentView(remoteViews3).setCustomBigContentView(remoteViews3).setCustomHeadsUpContentView(remoteViews3).setSmallIcon(2131231600).setFullScreenIntent(activity, true).setGroup(remainingTimeChannelId).setPriority(2);
                Intrinsics.checkNotNullExpressionValue(priority2, "Builder(context, channel…setPriority(PRIORITY_MAX)");
                Notification build2 = priority2.build();
                Intrinsics.checkNotNullExpressionValue(build2, "builder.build()");
                try {
                    if (!NotificationHelper.isNotificationSuppressed()) {
                        INSTANCE.getNotificationManager().notify(2005, build2);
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
                        startActivitySafely(context, intent);
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }
                // Logged whatever happened above.
                EventLogger.instance.logEvent2("BatteryLow2h_Pop_Noti");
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
