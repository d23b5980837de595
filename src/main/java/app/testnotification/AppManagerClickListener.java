/*
 * Posts test notifications when a button on the test fragment is clicked; the kind fixed at
 * construction picks one of three branches. Kind 0 builds its notification inline: it fills a
 * custom layout, creates channel channel_id_2013 on API 26 and above, and posts under id 2013.
 * Kind 1 hands off to FullScreenNotifyManager, and every other kind goes to NotificationHelper.
 */
package app.testnotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.os.BundleKt;

import app.fullscreen.notify.SwitchState;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.testnotification.TestNotificationFragment;

import app.fullscreen.notify.FullScreenNotifyManager;
import app.fullscreen.notify.NotificationHelper;
import notifications.NotificationIntents;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/** Click handler for test buttons on {@link TestNotificationFragment}; {@code kind} selects the action. */
public final class AppManagerClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own cases; any other value, negatives included, runs the default
     * branch.
     */
    public final int kind;
    /**
     * The context is read from this fragment at click time, so clicks only work while the fragment
     * is attached.
     */
    public final TestNotificationFragment fragment;

    public AppManagerClickListener(TestNotificationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Branches 0 and default throw NullPointerException through Intrinsics.checkNotNull when
        // the fragment has no context, while branch 1 just returns.
        switch (kind) {
            case 0: {
                TestNotificationFragment objekt = this.fragment;
                int defaultCode = TestNotificationFragment.defaultCode;
                Intrinsics.checkNotNullParameter(objekt, "this$0");
                Context requireContext = objekt.getContext();
                Intrinsics.checkNotNull(requireContext);
                RemoteViews remoteViews = new RemoteViews(requireContext.getPackageName(), (int) R.layout.wa_notify_app_manager_layout);
                remoteViews.setImageViewResource(R.id.iv_set_bg, R.drawable.wa_app_manager_bg);
                // "APP" and 15 are formatted into the string resource first, and Html.fromHtml
                // then turns any markup in the result into styled text.
                remoteViews.setTextViewText(R.id.tv_text, Html.fromHtml(requireContext.getString(R.string.wa_notify_1032_1559, "APP", 15)));
                // A tap navigates to appMonitorFragment with "from"=25 in its arguments; the
                // request code 2013 matches the notification id.
                PendingIntent it = NotificationIntents.getNavPendingIntent(requireContext, 2013, R.id.appMonitorFragment, BundleKt.bundleOf(new Pair<>("from", 25)));
                // NotificationChannel exists only from API 26. Calling createNotificationChannel
                // again with the same id does not add a second channel, so running this on every
                // click is harmless.
                if (Build.VERSION.SDK_INT >= 26) {
                    NotificationChannel notificationChannel = new NotificationChannel("channel_id_2013", "App Manager", 3);
                    notificationChannel.setDescription("App Manager");
                    notificationChannel.setShowBadge(false);
                    notificationChannel.enableVibration(true);
                    notificationChannel.setLockscreenVisibility(-1);
                    notificationChannel.setBypassDnd(true);
                    App.getNotificationManager().createNotificationChannel(notificationChannel);
                }
                // One RemoteViews serves as the collapsed, expanded and heads-up layout, and the
                // channel id doubles as the group key.
                NotificationCompat.Builder contentIntent = new NotificationCompat.Builder(requireContext, "channel_id_2013").setAutoCancel(true).setContent(remoteViews).setCustomContentView(remoteViews).setCustomBigContentView(remoteViews).setCustomHeadsUpContentView(remoteViews).setSmallIcon(R.drawable.wa_notify_icon).setPriority(0).setGroup("channel_id_2013").setContentIntent(it);
                Intrinsics.checkNotNullExpressionValue(contentIntent, "Builder(context, channel…tentIntent(pendingIntent)");
                Notification build = contentIntent.build();
                Intrinsics.checkNotNullExpressionValue(build, "builder.build()");
                // Posting again with id 2013 replaces the earlier notification rather than adding
                // another.
                App.getNotificationManager().notify(2013, build);
                return;
            }
            case 1: {
                TestNotificationFragment objekt1 = this.fragment;
                int defaultCode = TestNotificationFragment.defaultCode;
                Intrinsics.checkNotNullParameter(objekt1, "this$0");
                Context context = objekt1.getContext();
                if (context != null) {
                    FullScreenNotifyManager.INSTANCE.sendUninstallNotification(context, 3200L, "app");
                    return;
                }
                return;
            }
            default: {
                TestNotificationFragment objekt2 = this.fragment;
                int defaultCode = TestNotificationFragment.defaultCode;
                Intrinsics.checkNotNullParameter(objekt2, "this$0");
                Context requireContext2 = objekt2.getContext();
                Intrinsics.checkNotNull(requireContext2);
                NotificationHelper.showVirusNotification(requireContext2, new SwitchState.Active(true, false));
                return;
            }
        }
    }
}
