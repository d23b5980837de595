/*
 * Fires test notifications for four buttons on the notification test fragment, with the branch
 * chosen by the kind fixed at construction. Kinds 0 and 2 call FullScreenNotifyManager and do
 * nothing when the fragment has no context. Kind 1 builds a large-files notification inline, on
 * channel channel_id_2014 under id 2014. Every other kind calls NotificationHelper's
 * charging-attain notification with a fixed value.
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

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.testnotification.TestNotificationFragment;

import app.fullscreen.notify.CleanState;
import app.fullscreen.notify.FullScreenNotifyManager;
import app.fullscreen.notify.NotificationHelper;
import app.observer.DeviceUtils;
import notifications.NotificationIntents;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/** Click handler for test buttons on {@link TestNotificationFragment}; {@code kind} selects the action. */
public final class LargeFilesClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 are handled explicitly; any other value falls into the default branch.
     */
    public final int kind;
    /**
     * Only read inside onClick, so the fragment must still be attached when the click arrives.
     */
    public final TestNotificationFragment fragment;

    public LargeFilesClickListener(TestNotificationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                TestNotificationFragment objekt = this.fragment;
                int defaultCode = TestNotificationFragment.defaultCode;
                Intrinsics.checkNotNullParameter(objekt, "this$0");
                Context context = objekt.getContext();
                if (context != null) {
                    // The value 23 is passed through unchanged. A missing context ends the click
                    // silently rather than throwing.
                    FullScreenNotifyManager.INSTANCE.sendOverheatingNotification(context, 23);
                    return;
                }
                return;
            }
            case 1: {
                TestNotificationFragment objekt1 = this.fragment;
                int defaultCode = TestNotificationFragment.defaultCode;
                Intrinsics.checkNotNullParameter(objekt1, "this$0");
                Context requireContext = objekt1.getContext();
                Intrinsics.checkNotNull(requireContext);
                // The state is fixed to Cleaned, so the second branch runs: it sets
                // wa_scan_good_bg and the unformatted string wa_notify_100_1570_0. The Cleaning
                // branch, which formats a size of 0 bytes, is not reached here.
                CleanState state = CleanState.Cleaned.INSTANCE;
                RemoteViews remoteViews = new RemoteViews(requireContext.getPackageName(), (int) R.layout.wa_notify_large_files_layout);
                if ((state instanceof CleanState.Cleaning)) {
                    remoteViews.setImageViewResource(R.id.iv_set_bg, R.drawable.wa_scan_bad_bg);
                    remoteViews.setTextViewText(R.id.tv_text, Html.fromHtml(requireContext.getString(R.string.wa_notify_100_1570_content, new Object[]{DeviceUtils.formatSize(0L).toString()})));
                } else if (Intrinsics.areEqual(state, CleanState.Cleaned.INSTANCE)) {
                    remoteViews.setImageViewResource(R.id.iv_set_bg, R.drawable.wa_scan_good_bg);
                    remoteViews.setTextViewText(R.id.tv_text, Html.fromHtml(requireContext.getString(R.string.wa_notify_100_1570_0)));
                }
                // A tap opens largeFilesScanFragment with "from"=26; request code 2014 matches the
                // notification id so each test notification keeps its own PendingIntent.
                PendingIntent it = NotificationIntents.getNavPendingIntent(requireContext, 2014, R.id.largeFilesScanFragment, BundleKt.bundleOf(new Pair<>("from", 26)));
                // NotificationChannel requires API 26; below that, the builder ignores the channel
                // id and the notification is still posted.
                if (Build.VERSION.SDK_INT >= 26) {
                    NotificationChannel notificationChannel = new NotificationChannel("channel_id_2014", "Large Files", 3);
                    notificationChannel.setDescription("Large Files");
                    notificationChannel.setShowBadge(false);
                    notificationChannel.enableVibration(true);
                    notificationChannel.setLockscreenVisibility(-1);
                    notificationChannel.setBypassDnd(true);
                    App.getNotificationManager().createNotificationChannel(notificationChannel);
                }
                // The RemoteViews is shared by the collapsed, expanded and heads-up layouts, and
                // the channel id is reused as the group key.
                NotificationCompat.Builder contentIntent = new NotificationCompat.Builder(requireContext, "channel_id_2014").setAutoCancel(true).setContent(remoteViews).setCustomContentView(remoteViews).setCustomBigContentView(remoteViews).setCustomHeadsUpContentView(remoteViews).setSmallIcon(R.drawable.wa_notify_icon).setPriority(0).setGroup("channel_id_2014").setContentIntent(it);
                Intrinsics.checkNotNullExpressionValue(contentIntent, "Builder(context, channel…tentIntent(pendingIntent)");
                Notification build = contentIntent.build();
                Intrinsics.checkNotNullExpressionValue(build, "builder.build()");
                // A second click with id 2014 replaces the shown notification instead of stacking
                // another.
                App.getNotificationManager().notify(2014, build);
                return;
            }
            case 2: {
                TestNotificationFragment objekt2 = this.fragment;
                int defaultCode = TestNotificationFragment.defaultCode;
                Intrinsics.checkNotNullParameter(objekt2, "this$0");
                Context context2 = objekt2.getContext();
                if (context2 != null) {
                    // No argument besides the context is passed, and a null context skips the
                    // call.
                    FullScreenNotifyManager.INSTANCE.sendChargingNotification(context2);
                    return;
                }
                return;
            }
            default: {
                TestNotificationFragment objekt3 = this.fragment;
                int defaultCode = TestNotificationFragment.defaultCode;
                Intrinsics.checkNotNullParameter(objekt3, "this$0");
                Context requireContext2 = objekt3.getContext();
                Intrinsics.checkNotNull(requireContext2);
                // Context is required here: a detached fragment makes Intrinsics.checkNotNull
                // throw NullPointerException before the helper runs.
                NotificationHelper.showChargingAttainNotification(requireContext2, 30);
                return;
            }
        }
    }
}
