/*
 * Handles clicks on four test buttons of the notification test fragment, with the kind chosen at
 * construction. Kind 0 delegates the junk notification to NotificationHelper. Kind 1 builds a
 * deep-clean notification inline from a custom layout and posts it under id 2015 on channel
 * channel_id_2015. Kind 2 starts a coroutine in the fragment's lifecycle scope. Any other kind
 * loads a drawable through Glide and hands the result to an AppIconTarget built with the fragment.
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
import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.load.Transformation;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.testnotification.TestNotificationFragment;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.observer.DeviceUtils;

import app.battery2.BatteryUtilsKt;

import app.fullscreen.notify.ScanState;
import app.fullscreen.notify.UninstallState;
import app.fullscreen.notify.NotificationHelper;
import notifications.NotificationIntents;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/** Click handler for test buttons on {@link TestNotificationFragment}; {@code kind} selects the action. */
public final class DeepCleanClickListener implements View.OnClickListener {
    /**
     * Cases 0, 1 and 2 are explicit; every other value runs the default Glide branch.
     */
    public final int kind;
    /**
     * Read for its context and lifecycle scope only when a click arrives.
     */
    public final TestNotificationFragment fragment;

    public DeepCleanClickListener(TestNotificationFragment fragment, int kind) {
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
                Context requireContext = objekt.getContext();
                Intrinsics.checkNotNull(requireContext);
                // The state passed is always UninstallState.Empty, so this button never varies
                // what it shows.
                NotificationHelper.showJunkNotification(requireContext, UninstallState.Empty.INSTANCE);
                return;
            }
            case 1: {
                TestNotificationFragment objekt1 = this.fragment;
                int defaultCode = TestNotificationFragment.defaultCode;
                Intrinsics.checkNotNullParameter(objekt1, "this$0");
                Context requireContext1 = objekt1.getContext();
                Intrinsics.checkNotNull(requireContext1);
                // The state is fixed to Idle, so only the Idle branch below runs: it sets
                // wa_deep_clean_good_bg and the plain string wa_notify_100_1570_1. The Running
                // branch, which would format a size of 0 bytes, is not reached from here.
                ScanState state = ScanState.Idle.INSTANCE;
                String packageName = requireContext1.getPackageName();
                RemoteViews remoteViews = new RemoteViews(packageName, (int) R.layout.wa_notify_deep_clean_layout);
                if (state instanceof ScanState.Running) {
                    remoteViews.setImageViewResource(R.id.iv_set_bg, R.drawable.wa_deep_clean_bg);
                    remoteViews.setTextViewText(R.id.tv_text, Html.fromHtml(requireContext1.getString(R.string.wa_notify_100_1570_2, new Object[]{DeviceUtils.formatSize(0L).toString()})));
                } else if (Intrinsics.areEqual(state, ScanState.Idle.INSTANCE)) {
                    remoteViews.setImageViewResource(R.id.iv_set_bg, R.drawable.wa_deep_clean_good_bg);
                    remoteViews.setTextViewText(R.id.tv_text, Html.fromHtml(requireContext1.getString(R.string.wa_notify_100_1570_1)));
                }
                // A tap navigates to fullCleanScanFragment with "from"=27; request code 2015
                // matches the notification and channel ids.
                PendingIntent v = NotificationIntents.getNavPendingIntent(requireContext1, 2015, R.id.fullCleanScanFragment, BundleKt.bundleOf(new Pair<>("from", 27)));
                // Channels exist only from API 26; re-creating the same channel id on each click
                // leaves a single channel.
                if (Build.VERSION.SDK_INT >= 26) {
                    NotificationChannel notificationChannel = new NotificationChannel("channel_id_2015", "Deep Clean", 3);
                    notificationChannel.setDescription("Deep Clean");
                    notificationChannel.setShowBadge(false);
                    notificationChannel.enableVibration(true);
                    notificationChannel.setLockscreenVisibility(-1);
                    notificationChannel.setBypassDnd(true);
                    App.getNotificationManager().createNotificationChannel(notificationChannel);
                }
                // The same RemoteViews is used as the collapsed, expanded and heads-up layout, and
                // setAutoCancel clears the notification once it is tapped.
                NotificationCompat.Builder contentIntent = new NotificationCompat.Builder(requireContext1, "channel_id_2015").setAutoCancel(true).setContent(remoteViews).setCustomContentView(remoteViews).setCustomBigContentView(remoteViews).setCustomHeadsUpContentView(remoteViews).setSmallIcon(R.drawable.wa_notify_icon).setPriority(0).setGroup("channel_id_2015").setContentIntent(v);
                Intrinsics.checkNotNullExpressionValue(contentIntent, "Builder(context, channel…tentIntent(pendingIntent)");
                Notification build = contentIntent.build();
                Intrinsics.checkNotNullExpressionValue(build, "builder.build()");
                // Reusing id 2015 replaces any deep-clean notification already showing.
                App.getNotificationManager().notify(2015, build);
                return;
            }
            case 2: {
                TestNotificationFragment objekt2 = this.fragment;
                int defaultCode = TestNotificationFragment.defaultCode;
                Intrinsics.checkNotNullParameter(objekt2, "this$0");
                // The coroutine is tied to the fragment's lifecycle scope, so it is cancelled when
                // that lifecycle is destroyed. Unlike the other branches, this one does not read
                // the context here.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(objekt2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TestNotificationSendCoroutine(objekt2, null));
                return;
            }
            default: {
                TestNotificationFragment objekt3 = this.fragment;
                int defaultCode = TestNotificationFragment.defaultCode;
                Intrinsics.checkNotNullParameter(objekt3, "this$0");
                Context context = objekt3.getContext();
                Intrinsics.checkNotNull(context);
                com.bumptech.glide.request.BaseRequestOptions load = com.bumptech.glide.Glide.with(context).asDrawable().load(R.drawable.wa_app_default);
                // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped
                // image's final bounds.
                Transformation[] transforms = new Transformation[2];
                transforms[0] = new CenterCrop();
                Object defaultCorners = RoundedCorners.class;
                Context context2 = objekt3.getContext();
                Intrinsics.checkNotNull(context2);
                // A radius of 20 dp is converted to pixels for the current display, then truncated
                // to int; at a density of 2.0 that gives 40 px.
                transforms[1] = new RoundedCorners((int) BatteryUtilsKt.dpToPx(context2, 20.0f));
                com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) load.transform(transforms);
                // Glide delivers the transformed drawable asynchronously to this target, not to
                // the caller.
                request.into(new AppIconTarget(objekt3));
                return;
            }
        }
    }
}
