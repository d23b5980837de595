/*
 * Handles the icon dialog's button code in the same way as HomeBackPressAction. Code 1 makes the
 * home fragment run exitActivities with the back-press callback captured at construction. Code 6
 * records the current time in milliseconds in the fragment's lastTime field. Other codes are
 * ignored.
 */
package app.home;

import androidx.activity.OnBackPressedCallback;

import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;
import app.dialog.IconDialog;

public final class HomeResumeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final NewHomeFragment home;
    public final OnBackPressedCallback callback;

    public HomeResumeAction(NewHomeFragment newHomeFragment, OnBackPressedCallback onBackPressedCallback) {
        super(2);
        this.home = newHomeFragment;
        this.callback = onBackPressedCallback;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        IconDialog iconDialog = (IconDialog) obj;
        // The code arrives boxed as a Number.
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
            // The dialog is not dismissed here; exitActivities receives the same callback instance
            // that was passed to the constructor.
            newHomeFragment.exitActivities(onBackPressedCallback);
        }
        return kotlin.Unit.INSTANCE;
    }
}
