/*
 * Handles an IconDialog's integer result code for a NewHomeFragment. The constructor captures the
 * fragment and an OnBackPressedCallback, and invoke receives the dialog together with the code.
 */
package app.home;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.internal.Intrinsics;
import app.dialog.IconDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;

public final class BackPressFunction extends Lambda implements Function2 {
    public final OnBackPressedCallback callback;
    public final NewHomeFragment fragment;

    public BackPressFunction(NewHomeFragment newHomeFragment, OnBackPressedCallback onBackPressedCallback) {
        super(2);
        this.fragment = newHomeFragment;
        this.callback = onBackPressedCallback;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        IconDialog iconDialog = (IconDialog) object;
        int n = ((Number) object2).intValue();
        Intrinsics.checkNotNullParameter(iconDialog, "$this$null");
        // Code 1 passes the stored callback to exitActivities. Code 6 stores the current
        // wall-clock millis in fragment.lastTime. Any other code, for example 3, has no effect.
        // Every path returns Unit.
        if (n != 1) {
            if (n == 6) {
                this.fragment.lastTime = System.currentTimeMillis();
            }
        } else {
            int popupCount = NewHomeFragment.popupCount;
            this.fragment.exitActivities(this.callback);
        }
        return Unit.INSTANCE;
    }
}
