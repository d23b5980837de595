/*
 * Handles the button code that an icon dialog reports when it is shown from the home screen. Code
 * 1 runs the home fragment's exit flow with the back-press callback captured at construction. Code
 * 6 stamps the current time into the fragment's lastTime field. Every other code does nothing
 * here.
 */
package app.home;

import androidx.activity.OnBackPressedCallback;

import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;
import app.dialog.IconDialog;

public final class HomeBackPressAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final NewHomeFragment home;
    public final OnBackPressedCallback callback;

    public HomeBackPressAction(NewHomeFragment newHomeFragment, OnBackPressedCallback onBackPressedCallback) {
        super(2);
        this.home = newHomeFragment;
        this.callback = onBackPressedCallback;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        IconDialog iconDialog = (IconDialog) obj;
        // The code arrives boxed as a Number and is unboxed to an int before the comparisons.
        int intValue = ((Number) obj2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iconDialog, "$this$null");
        if (intValue != 1) {
            if (intValue == 6) {
                this.home.lastTime = System.currentTimeMillis();
            }
        } else {
            NewHomeFragment newHomeFragment = this.home;
            OnBackPressedCallback onBackPressedCallback = this.callback;
            int popupCount = NewHomeFragment.popupCount;
            // The captured callback is handed to exitActivities as is; this lambda never dismisses
            // the dialog itself.
            newHomeFragment.exitActivities(onBackPressedCallback);
        }
        return kotlin.Unit.INSTANCE;
    }
}
