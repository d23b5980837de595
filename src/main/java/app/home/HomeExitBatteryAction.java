/*
 * Handles the icon dialog's button code for the battery exit prompt. Code 1 dismisses the dialog
 * with code 1. Code 2 logs EXIT_BAT_CLK, dismisses with code 2 and then opens the home menu
 * through NewHomeFragment.openHomeMenu. Other codes are not acted on here.
 */
package app.home;

import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;
import app.dialog.IconDialog;
import app.battery2.EventLogger;

public final class HomeExitBatteryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final NewHomeFragment home;

    public HomeExitBatteryAction(NewHomeFragment newHomeFragment) {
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
                EventLogger.instance.logEvent2("EXIT_BAT_CLK");
                // The dialog is dismissed before the home menu is opened, so the two steps happen
                // in that order.
                iconDialog.dismissWithCode(2);
                NewHomeFragment.openHomeMenu(this.home);
            }
        } else {
            iconDialog.dismissWithCode(1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
