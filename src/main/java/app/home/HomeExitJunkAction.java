/*
 * Handles the icon dialog's button code for the junk exit prompt. Code 1 only dismisses the
 * dialog. Code 2 logs EXIT_JUNK_CLK, dismisses with code 2, and then shows an OptionsDialog.
 * Confirming that dialog runs a StoragePermissionRequest built for the home fragment with request
 * code 1009. Other codes leave the dialog to its caller.
 */
package app.home;

import android.os.Build;

import androidx.fragment.app.FragmentManager;

import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;
import app.dialog.IconDialog;
import app.dialog.OptionsDialog;
import app.battery2.EventLogger;

import java.util.Objects;

public final class HomeExitJunkAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final NewHomeFragment home;

    public HomeExitJunkAction(NewHomeFragment newHomeFragment) {
        super(2);
        this.home = newHomeFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        IconDialog iconDialog = (IconDialog) obj;
        int intValue = ((Number) obj2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iconDialog, "$this$null");
        if (intValue != 1) {
            if (intValue == 2) {
                EventLogger.instance.logEvent2("EXIT_JUNK_CLK");
                iconDialog.dismissWithCode(2);
                NewHomeFragment newHomeFragment = this.home;
                int popupCount = NewHomeFragment.popupCount;
                Objects.requireNonNull(newHomeFragment);
                // Chooses between two string resources by platform version: API level 30 and above
                // gets the first, older versions get the second.
                int messageRes = Build.VERSION.SDK_INT >= 30 ? 2131952007 : 2131952011;
                OptionsDialog optionsDialog = new OptionsDialog();
                // The chosen resource is stored in the dialog's negativeRes field before it is
                // shown, so the dialog has it when it builds its view.
                optionsDialog.negativeRes = messageRes;
                // The permission request is bound to this home fragment together with request code
                // 1009.
                optionsDialog.onConfirm = new StoragePermissionRequest(newHomeFragment, 1009);
                // Uses the home fragment's parent FragmentManager, so the dialog is added at the
                // fragment's own level rather than as its child.
                FragmentManager parentFragmentManager = newHomeFragment.getParentFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                optionsDialog.showSafely(parentFragmentManager);
            }
        } else {
            iconDialog.dismissWithCode(1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
