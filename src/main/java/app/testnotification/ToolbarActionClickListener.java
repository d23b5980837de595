/*
 * Dispatches toolbar and test-button clicks from the notification test fragment, with the kind
 * fixed at construction choosing the action. Kinds 0 to 2 each show a single NotificationHelper
 * notification for the fragment's context. Any other kind pops the navigation back stack to
 * homeFragment.
 */
package app.testnotification;

import android.content.Context;
import android.view.View;

import androidx.navigation.NavController;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.testnotification.TestNotificationFragment;

import app.battery2.NavControllerUtils;
import app.battery2.Outcome;
import app.battery2.UiHelpers;
import app.fullscreen.notify.NotificationHelper;

import kotlin.jvm.internal.Intrinsics;

/** Click handler for test buttons on {@link TestNotificationFragment}; {@code kind} selects the action. */
public final class ToolbarActionClickListener implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 post notifications; every other value navigates back.
     */
    public final int kind;
    public final TestNotificationFragment fragment;

    public ToolbarActionClickListener(TestNotificationFragment fragment, int kind) {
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
                // Throws NullPointerException when the fragment has no context, so the helper is
                // never called with null.
                Intrinsics.checkNotNull(requireContext);
                NotificationHelper.showExitStandbyNotification(requireContext);
                return;
            }
            case 1: {
                TestNotificationFragment objekt1 = this.fragment;
                int defaultCode = TestNotificationFragment.defaultCode;
                Intrinsics.checkNotNullParameter(objekt1, "this$0");
                Context requireContext1 = objekt1.getContext();
                Intrinsics.checkNotNull(requireContext1);
                NotificationHelper.showBatteryAvailableTimeNotification(requireContext1);
                return;
            }
            case 2: {
                TestNotificationFragment objekt2 = this.fragment;
                int defaultCode = TestNotificationFragment.defaultCode;
                Intrinsics.checkNotNullParameter(objekt2, "this$0");
                Context requireContext2 = objekt2.getContext();
                Intrinsics.checkNotNull(requireContext2);
                // The unplug notification always receives the Idle outcome from this button.
                NotificationHelper.showUnplugNotification(requireContext2, Outcome.Idle.instance);
                return;
            }
            default: {
                TestNotificationFragment objekt3 = this.fragment;
                int defaultCode = TestNotificationFragment.defaultCode;
                Intrinsics.checkNotNullParameter(objekt3, "this$0");
                // When no NavController is found, the click does nothing instead of failing.
                NavController findNavController = NavControllerUtils.getNavController(objekt3);
                if (findNavController != null) {
                    // The back stack is popped to homeFragment with the flag false, which is
                    // passed through to UiHelpers unchanged.
                    UiHelpers.popBackStackTo(findNavController, R.id.homeFragment, false);
                    return;
                }
                return;
            }
        }
    }
}
