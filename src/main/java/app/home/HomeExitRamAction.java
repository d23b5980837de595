/*
 * Handles the icon dialog's button code for the RAM exit prompt. Code 1 dismisses the dialog with
 * code 1. Code 2 logs EXIT_RAM_CLK, navigates along the boost_memory_to_ram action when the
 * fragment has a NavController, and then dismisses with code 2. Other codes are not acted on.
 */
package app.home;

import androidx.navigation.NavController;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;
import app.dialog.IconDialog;
import app.battery2.AdUtilsKt;
import app.battery2.EventLogger;
import app.battery2.UiHelpers;

import java.util.Objects;

public final class HomeExitRamAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final NewHomeFragment home;

    public HomeExitRamAction(NewHomeFragment newHomeFragment) {
        super(2);
        this.home = newHomeFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        IconDialog iconDialog = (IconDialog) obj;
        int intValue = ((Number) obj2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iconDialog, "$this$null");
        // Holds the dismiss code. It becomes 2 only in the code-2 branch, just before that branch
        // dismisses.
        int resultCode = 1;
        if (intValue != 1) {
            if (intValue == 2) {
                EventLogger.instance.logEvent2("EXIT_RAM_CLK");
                NewHomeFragment newHomeFragment = this.home;
                int popupCount = NewHomeFragment.popupCount;
                Objects.requireNonNull(newHomeFragment);
                // When no NavController is found, navigation is skipped but the dialog is still
                // dismissed with code 2.
                NavController navController = AdUtilsKt.getNavController(newHomeFragment);
                if (navController != null) {
                    // Here navigation comes before the dismiss, whereas the battery and junk
                    // prompts dismiss first.
                    UiHelpers.navigateTo(navController, R.id.boost_memory_to_ram);
                }
                resultCode = 2;
                iconDialog.dismissWithCode(resultCode);
            }
        } else {
            iconDialog.dismissWithCode(1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
