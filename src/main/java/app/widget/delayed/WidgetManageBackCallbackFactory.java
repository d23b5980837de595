/*
 * Supplies the widget screen's OnBackPressedCallback as a Kotlin Function0. Each invoke returns a
 * new callback that is enabled from the start, so it takes every back press while it is
 * registered. A press pops through popBackStackSafely on the fragment's nav controller.
 */
package app.widget.delayed;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;

import com.mirevik.optimize.booster.junkcleaner.master.appwidget.fragment.WidgetManageFragment;

import app.battery2.AdUtilsKt;
import app.battery2.UiHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the widget screen's back callback: a back press leaves the screen by popping it.
 */
public final class WidgetManageBackCallbackFactory extends Lambda<OnBackPressedCallback> implements Function0<OnBackPressedCallback> {
    public final WidgetManageFragment fragment;

    public WidgetManageBackCallbackFactory(WidgetManageFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public OnBackPressedCallback invoke() {
        return new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavController navController = AdUtilsKt.getNavController(fragment);
                // Without a nav controller, the press is still consumed but nothing is popped.
                if (navController != null) {
                    UiHelpers.popBackStackSafely(navController);
                }
            }
        };
    }
}
