/*
 * Maps four test buttons on the notification test fragment to battery, RAM and preview
 * notifications, chosen by the kind fixed at construction. Kinds 0 and 1 delegate straight to
 * NotificationHelper, and kind 2 launches a coroutine in the fragment's lifecycle scope. Any other
 * kind computes the free-memory percentage and passes it to the RAM notification.
 */
package app.testnotification;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.mirevik.optimize.booster.junkcleaner.master.testnotification.TestNotificationFragment;

import app.battery2.BatteryUtilsKt;
import app.fullscreen.notify.NotificationHelper;
import app.fullscreen.notify.ToggleState;

import kotlin.jvm.internal.Intrinsics;

/** Click handler for test buttons on {@link TestNotificationFragment}; {@code kind} selects the action. */
public final class ScheduleClickListener implements View.OnClickListener {
    /**
     * Values 0 to 2 are explicit cases; anything else shows the RAM notification.
     */
    public final int kind;
    public final TestNotificationFragment fragment;

    public ScheduleClickListener(TestNotificationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                TestNotificationFragment objekt = this.fragment;
                int defaultCode =TestNotificationFragment.defaultCode;
                Intrinsics.checkNotNullParameter(objekt, "this$0");
                Context requireContext = objekt.getContext();
                Intrinsics.checkNotNull(requireContext);
                NotificationHelper.showBatteryLowNotification(requireContext);
                return;
            }
            case 1: {
                TestNotificationFragment objekt1 = this.fragment;
                int defaultCode = TestNotificationFragment.defaultCode;
                Intrinsics.checkNotNullParameter(objekt1, "this$0");
                Context requireContext1 = objekt1.getContext();
                Intrinsics.checkNotNull(requireContext1);
                NotificationHelper.showBatteryCheckNotification(requireContext1);
                return;
            }
            case 2: {
                TestNotificationFragment objekt2 = this.fragment;
                int defaultCode = TestNotificationFragment.defaultCode;
                Intrinsics.checkNotNullParameter(objekt2, "this$0");
                // Cancelled automatically with the fragment's lifecycle, and started right away
                // since CoroutineStart.DEFAULT is used.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(objekt2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TestNotificationPreviewCoroutine(objekt2, null));
                return;
            }
            default: {
                Fragment objekt3 = this.fragment;
                int defaultCode = TestNotificationFragment.defaultCode;
                Intrinsics.checkNotNullParameter(objekt3, "this$0");
                // requireContext throws IllegalStateException if the fragment is detached, before
                // any memory is read.
                Context requireContext2 = objekt3.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                // The free-memory ratio is scaled to a percentage and rounded to the nearest int;
                // for example, a ratio of 0.374 becomes 37.4 and then 37.
                int roundToInt = kotlin.math.MathKt.roundToInt(BatteryUtilsKt.getFreeMemoryRatio(requireContext2) * 100);
                Context requireContext3 = objekt3.getContext();
                Intrinsics.checkNotNull(requireContext3);
                NotificationHelper.showRamNotification(requireContext3, new ToggleState.Shown(roundToInt, false, 2));
                return;
            }
        }
    }
}
