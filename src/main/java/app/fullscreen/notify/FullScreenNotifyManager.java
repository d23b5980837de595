package app.fullscreen.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.os.BundleKt;

import androidx.fragment.app.ChannelFactoryKt;
import androidx.fragment.app.FullScreenBuilderKt;

import app.battery.BatteryLevelManager;
import app.battery2.AppPreferences;
import app.battery2.EventLogger;
import app.battery2.ScanTimers;
import app.battery2.UiHelpers;
import app.observer.UsageSummary;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenChargingActivity;
import com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenJunkActivity;
import com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenNotifyReceiver;
import com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenOverheatingActivity;
import com.safedk.android.utils.Logger;

import kotlin.Lazy;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import notifications.NotificationIntents;


/**
 * Posts and cancels the full-screen alerts. Each kind uses one notification id and a channel named
 * after that id: overheating 2001, uninstall 2002, charging 2003, low power 2004, remaining time
 * 2005. A cancel method must use the same id that its send method posts with, or it will not
 * remove that notification.
 */
public final class FullScreenNotifyManager {
    public static final FullScreenNotifyManager INSTANCE = new FullScreenNotifyManager();
    public static boolean chargingEnabled = true;
    public static boolean fullScreenEnabled = true;
    /**
     * Built on first use from NotificationManagerProvider, then reused for every later call.
     */
    public static final Lazy notificationManager$delegate = kotlin.LazyKt.lazy(NotificationManagerProvider.INSTANCE);

    public final NotificationManagerCompat getNotificationManager() {
        return (NotificationManagerCompat) ((Lazy) notificationManager$delegate).getValue();
    }

    /**
     * The send time is stored first, so it is recorded even when the post is suppressed or fails.
     */
    public final void sendChargingNotification(Context context) {
        int ic_launcher = 2131231602;
        AppPreferences prefs = ScanTimers.settings;
        long currentTimeMillis = System.currentTimeMillis();
        prefs.chargingNotificationDelegate.setValue(prefs, AppPreferences.delegates[12], currentTimeMillis);

        // Cancel charging notification
        cancelChargingNotification();

        // The channel id suffix matches notification id 2003, which notify and
        // cancelChargingNotification both use.
        String channel_id = "channel_id_2003";
        Intent intent = new Intent();
        intent.setAction("action.cancel.charging.fullscreen.notification");
        intent.setComponent(new ComponentName(context, FullScreenNotifyReceiver.class));

        // Request code 0 is also used by the overheating broadcast. The two stay separate
        // PendingIntents because their actions differ. FLAG_IMMUTABLE is required from API 31.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        PendingIntent pendingIntentCharging = NotificationIntents.getNavPendingIntent(context, 2003,
                R.id.chargingFragment,
                BundleKt.bundleOf(new Pair[]{new Pair("from", Integer.valueOf(6))}));

        // The same Intent backs the full-screen PendingIntent and the direct start fallback below.
        Intent intentActivity = new Intent(context, FullScreenChargingActivity.class);
        intentActivity.addFlags(268468224);

        PendingIntent pendingIntentActivity = PendingIntent.getActivity(context, 0, intentActivity,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Channels exist only from API 26. Once a channel exists, calling this again does not
        // raise its importance or change its other settings, so these values take effect only on
        // first creation.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel createChannel = ChannelFactoryKt.createChannel(channel_id, "Charging",
                    4, "Charging", false);
            createChannel.enableVibration(true);
            createChannel.setLockscreenVisibility(-1);
            createChannel.setBypassDnd(true);
            getNotificationManager().createNotificationChannel(createChannel);
        }

        int i = Build.VERSION.SDK_INT;
        // From API 31 the notification carries only custom views and no full-screen intent. Below
        // 31 it also gets a full-screen intent, and the activity is launched right away.
        if (i >= 31) {
            RemoteViews bigView = new RemoteViews(context.getPackageName(), 2131558643);
            RemoteViews smallView = new RemoteViews(context.getPackageName(), 2131558644);

            UsageSummary chargeTimeEstimate = BatteryLevelManager.Companion.getInstance().getChargeTimeEstimate();
            // Hours and minutes are passed as separate strings. For example, 1 h 25 min passes "1"
            // and "25".
            String timeToFull = context.getString(2131952313, String.valueOf(chargeTimeEstimate.hours), String.valueOf(chargeTimeEstimate.minutes));
            Intrinsics.checkNotNullExpressionValue(timeToFull, "context.getString(R.stri…ryTime.minute.toString())");
            bigView.setTextViewText(2131363226, timeToFull);

            bigView.setOnClickPendingIntent(2131362256, pendingIntent);
            bigView.setOnClickPendingIntent(2131362247, pendingIntentCharging);
            smallView.setOnClickPendingIntent(2131362466, pendingIntentCharging);
            smallView.setTextViewText(2131363226, timeToFull);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel_id)
                    .setAutoCancel(true).setContentIntent(pendingIntentCharging)
                    .setCustomBigContentView(bigView).setCustomContentView(smallView).setCustomHeadsUpContentView(smallView)
                    .setSmallIcon(ic_launcher).setGroup(channel_id).setPriority(2);
            Intrinsics.checkNotNullExpressionValue(builder, "Builder(context, channel…setPriority(PRIORITY_MAX)");
            Notification build = builder.build();
            Intrinsics.checkNotNullExpressionValue(build, "builder.build()");
            // A failing post is only printed. It never stops the method.
            try {
                // Suppression skips the post only.
                if (!NotificationHelper.isNotificationSuppressed()) {
                    App.getNotificationManager().notify(2003, build);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            RemoteViews bigView2 = new RemoteViews(context.getPackageName(), 2131558645);
            UsageSummary chargeTimeEstimate2 = BatteryLevelManager.Companion.getInstance().getChargeTimeEstimate();
            String timeToFull = context.getString(2131952313, String.valueOf(chargeTimeEstimate2.hours), String.valueOf(chargeTimeEstimate2.minutes));
            Intrinsics.checkNotNullExpressionValue(timeToFull, "context.getString(R.stri…ryTime.minute.toString())");
            bigView2.setTextViewText(2131363226, timeToFull);

            bigView2.setOnClickPendingIntent(2131362242, pendingIntent);
            bigView2.setOnClickPendingIntent(2131362247, pendingIntentCharging);
            NotificationCompat.Builder builder2 = FullScreenBuilderKt.createFullScreenBuilder(context, channel_id, true, bigView2, bigView2)
                    .setCustomBigContentView(bigView2).setCustomHeadsUpContentView(bigView2).setSmallIcon(ic_launcher)
                    .setFullScreenIntent(pendingIntentActivity, true).setGroup(channel_id).setPriority(2);
            Intrinsics.checkNotNullExpressionValue(builder2, "Builder(context, channel…setPriority(PRIORITY_MAX)");
            Notification build2 = builder2.build();
            Intrinsics.checkNotNullExpressionValue(build2, "builder.build()");
            try {
                if (!NotificationHelper.isNotificationSuppressed()) {
                    getNotificationManager().notify(2003, build2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This runs even when the post was suppressed or failed. If send throws, the same
            // activity Intent is started directly, and a failure there is only printed.
            try {
                build2.fullScreenIntent.send();
            } catch (Exception e2) {
                e2.printStackTrace();
                try {
                    startActivitySafely(context, intentActivity);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
            // Logged whether or not any step above succeeded.
            EventLogger.instance.logEvent2("Charging_Pop_Noti");
        }
    }

    public static void cancelChargingNotification() {
        INSTANCE.getNotificationManager().cancel(2003);
    }

    /**
     * junkSize is handed to the activity as the "JunkSize" extra. appName fills the content text
     * and must not be null.
     */
    public final void sendUninstallNotification(Context context, long junkSize, String appName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appName, "appName");
        int ic_launcher = 2131231599;
        cancelUninstallNotification();
        RemoteViews remoteViews2 = new RemoteViews(context.getPackageName(), 2131558636);
        remoteViews2.setTextViewText(R.id.content_tv, context.getString(2131952297, appName));
        remoteViews2.setTextViewText(R.id.free_junk_desc_2, Html.fromHtml(context.getString(2131952296)));
        PendingIntent pendingIntentUninstall =
                NotificationIntents.getNavPendingIntent(context, 2002, R.id.junkFragment,
                        BundleKt.bundleOf(new Pair[]{new Pair("from", Integer.valueOf(5))}));

        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = ChannelFactoryKt.createChannel("channel_id_2002", "UNINSTALL", 4,
                    "UNINSTALL", false);
            notificationChannel.enableVibration(true);
            notificationChannel.setLockscreenVisibility(-1);
            notificationChannel.setBypassDnd(true);
            getNotificationManager().createNotificationChannel(notificationChannel);
        }

        Intent intent = new Intent(context, FullScreenJunkActivity.class);
        intent.putExtra("JunkSize", junkSize);
        intent.addFlags(268468224);
        // FLAG_UPDATE_CURRENT replaces the extras of a matching PendingIntent that is already out,
        // so the activity sees the latest JunkSize.
        PendingIntent pendingIntentActivity = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Unlike the other alerts, this one sets the full-screen intent on every API level.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel_id_2002").setAutoCancel(true)
                .setContentIntent(pendingIntentUninstall).setContent(remoteViews2).setCustomContentView(remoteViews2)
                .setCustomBigContentView(remoteViews2).setCustomHeadsUpContentView(remoteViews2)
                .setSmallIcon(ic_launcher).setFullScreenIntent(pendingIntentActivity, true)
                .setGroup("channel_id_2002").setPriority(2);
        Intrinsics.checkNotNullExpressionValue(builder, "Builder(context, channel…setPriority(PRIORITY_MAX)");
        Notification build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "builder.build()");

        try {
            if (!NotificationHelper.isNotificationSuppressed()) {
                getNotificationManager().notify(2002, build);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The event is logged only when send succeeds. A launch through the direct-start fallback
        // is not counted.
        try {
            build.fullScreenIntent.send();
            EventLogger.instance.logEvent2("Uninstall_Pop_Top");
        } catch (Exception e2) {
            e2.printStackTrace();
            try {
                startActivitySafely(context, intent);
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
    }

    public final void cancelUninstallNotification() {
        getNotificationManager().cancel(2002);
    }

    /**
     * i is a Celsius reading. It is shown as it is or converted, depending on the unit preference.
     */
    public final void sendOverheatingNotification(Context context, int i) {
        int ic_launcher = 2131231601;
        cancelOverheatingNotification();

        StringBuilder builder;
        if (App.getPrefs().isTemperatureUnitC()) {
            builder = new StringBuilder();
            builder.append(i);
            // Char 8451 is the single "℃" sign, so 45 becomes "45℃".
            builder.append((char) 8451);
        } else {
            builder = new StringBuilder();
            builder.append(UiHelpers.celsiusToFahrenheit(i));
            builder.append("°F");
        }
        String cpu_temperature = builder.toString();
        Intent intent = new Intent();
        intent.setAction("action.cancel.overheating.fullscreen.notification");
        intent.setComponent(new ComponentName(context, FullScreenNotifyReceiver.class));

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String channel_id = "channel_id_2001";
        // The same id is used to post and, through cancelOverheatingNotification, to remove.
        int i2 = 2001;
        PendingIntent pendingIntentOverheat = NotificationIntents.getNavPendingIntent(context, i2, R.id.notifyOverheatingFragment,
                BundleKt.bundleOf(new Pair[]{new Pair("start_type", 0), new Pair("from", Integer.valueOf(4))}));

        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel createChannel = ChannelFactoryKt.createChannel(channel_id, "Overheating",
                    4, "Overheating", false);
            createChannel.enableVibration(true);
            createChannel.setLockscreenVisibility(-1);
            createChannel.setBypassDnd(true);
            getNotificationManager().createNotificationChannel(createChannel);
        }

        int i3 = Build.VERSION.SDK_INT;
        if (i3 >= 31) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131558650);
            RemoteViews remoteViews2 = new RemoteViews(context.getPackageName(), 2131558651);
            Spanned fromHtml = Html.fromHtml(context.getString(2131952329, cpu_temperature));
            remoteViews.setTextViewText(2131362888, fromHtml);
            remoteViews.setOnClickPendingIntent(2131362256, pendingIntent);
            remoteViews.setOnClickPendingIntent(2131362244, pendingIntentOverheat);
            remoteViews2.setOnClickPendingIntent(2131363241, pendingIntentOverheat);
            remoteViews2.setTextViewText(2131362888, fromHtml);

            NotificationCompat.Builder builder2 = new NotificationCompat.Builder(context, channel_id)
                    .setAutoCancel(true).setContentIntent(pendingIntentOverheat)
                    .setCustomBigContentView(remoteViews).setCustomContentView(remoteViews2)
                    .setCustomHeadsUpContentView(remoteViews2).setSmallIcon(ic_launcher)
                    .setGroup(channel_id).setPriority(2);
            Intrinsics.checkNotNullExpressionValue(builder2, "Builder(context, channel…setPriority(PRIORITY_MAX)");
            Notification build = builder2.build();
            Intrinsics.checkNotNullExpressionValue(build, "builder.build()");

            try {
                if (!NotificationHelper.isNotificationSuppressed()) {
                    App.getNotificationManager().notify(i2, build);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            RemoteViews remoteViews3 = new RemoteViews(context.getPackageName(), 2131558649);
            remoteViews3.setTextViewText(2131363239, Html.fromHtml(context.getString(2131952328, cpu_temperature)));
            remoteViews3.setOnClickPendingIntent(2131362242, pendingIntent);
            remoteViews3.setOnClickPendingIntent(2131362244, pendingIntentOverheat);

            // The formatted temperature goes to the activity as "CPU_TEMPERATURE".
            // FLAG_UPDATE_CURRENT makes an existing matching PendingIntent carry the newest value.
            Intent intent2 = new Intent(context, FullScreenOverheatingActivity.class);
            intent2.addFlags(268468224);
            intent2.putExtra("CPU_TEMPERATURE", cpu_temperature);

            PendingIntent pendingIntent2 = PendingIntent.getActivity(context, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder builder3 = FullScreenBuilderKt.createFullScreenBuilder(context, channel_id, true, remoteViews3, remoteViews3)
                    .setCustomBigContentView(remoteViews3).setCustomHeadsUpContentView(remoteViews3).setSmallIcon(ic_launcher)
                    .setFullScreenIntent(pendingIntent2, true).setGroup(channel_id).setPriority(2);
            Intrinsics.checkNotNullExpressionValue(builder3, "Builder(context, channel…setPriority(PRIORITY_MAX)");
            Notification build2 = builder3.build();
            Intrinsics.checkNotNullExpressionValue(build2, "builder.build()");
            try {
                if (!NotificationHelper.isNotificationSuppressed()) {
                    getNotificationManager().notify(2001, build2);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }

            // This runs even when the post was suppressed or failed. The direct start is the
            // fallback if send throws.
            try {
                build2.fullScreenIntent.send();
            } catch (Exception e3) {
                e3.printStackTrace();
                try {
                    startActivitySafely(context, intent2);
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
            }

            // Both events are logged on every pre-31 run, whatever happened above.
            EventLogger.instance.logEvent2("Overheat_Pop_Noti");
            EventLogger.instance.logEvent2("NOTI_HEAT_POP");
        }
    }

    public static void cancelOverheatingNotification() {
        INSTANCE.getNotificationManager().cancel(2001);
    }

    /**
     * Runs the work on DispatcherHolder.async. Returns COROUTINE_SUSPENDED while the work is
     * pending, otherwise Unit.
     */
    public final Object sendLessRemainingTimeNotification(Context context, Continuation<? super Unit> continuation) {
        Object withContext = BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new LessRemainingTimeNotifyCoroutine(context, null), continuation);
        if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext;
        }
        return Unit.INSTANCE;
    }

    /**
     * Same as above, for the low power alert.
     */
    public final Object sendLowPowerNotification(Context context, Continuation<? super Unit> continuation) {
        Object withContext = BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new LowPowerNotifyCoroutine(context, null), continuation);
        if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext;
        }
        return Unit.INSTANCE;
    }

    /** The form Kotlin callers use: starts the low power alert's work on the IO dispatcher and returns. */
    public static void sendLowPowerNotification(Context context) {
        BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LowPowerNotifyCoroutine(context, null));
    }

    /** The same for the less-remaining-time alert. */
    public static void sendLessRemainingTimeNotification(Context context) {
        BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LessRemainingTimeNotifyCoroutine(context, null));
    }

    /**
     * A null intent does nothing. Exceptions from startActivity reach the caller.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * The id must match the 2005 posted by LessRemainingTimeNotifyCoroutine.
     */
    public static void cancelLessRemainingTimeNotification() {
        INSTANCE.getNotificationManager().cancel(2005);
    }

    /**
     * The id must match the 2004 posted by LowPowerNotifyCoroutine.
     */
    public static void cancelLowPowerNotification() {
        INSTANCE.getNotificationManager().cancel(2004);
    }
}
