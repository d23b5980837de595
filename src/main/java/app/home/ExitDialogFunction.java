/*
 * Handles an IconDialog's integer result for the home fragment. Code 1 only dismisses with code 1.
 * Code 2 logs EXIT_JUNK_CLK, calls the fragment's permission-setting navigation and dismisses with
 * code 2. Any other code leaves the dialog showing.
 */
package app.home;

import app.battery2.EventLogger;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.IconDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;

public final class ExitDialogFunction extends Lambda implements Function2 {
    public final NewHomeFragment fragment;

    public ExitDialogFunction(NewHomeFragment newHomeFragment) {
        super(2);
        this.fragment = newHomeFragment;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        IconDialog iconDialog = (IconDialog) object;
        int n = ((Number) object2).intValue();
        Intrinsics.checkNotNullParameter(iconDialog, "$this$null");
        if (n != 1) {
            if (n == 2) {
                EventLogger.eventLogger.logEvent2("EXIT_JUNK_CLK");
                // Navigation starts before the dismiss, so the dialog is still showing while
                // navigateToPermissionSetting runs.
                this.fragment.navigateToPermissionSetting();
                iconDialog.dismissWithCode(2);
            }
        } else {
            iconDialog.dismissWithCode(1);
        }
        return Unit.INSTANCE;
    }
}
