/*
 * Supplies the widget tutorial's OnBackPressedCallback as a Kotlin Function0. The callback is
 * created enabled, so it takes each back press while it is registered. It pops the back stack
 * through the fragment's NavController when one is found.
 */
package app.widget.delayed;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;

import com.mirevik.optimize.booster.junkcleaner.master.appwidget.fragment.WidgetTutorialFragment;

import app.battery2.AdUtilsKt;
import app.battery2.UiHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the widget tutorial's back callback: a back press leaves the screen by popping it.
 */
public final class WidgetTutorialBackCallbackFactory extends Lambda<OnBackPressedCallback> implements Function0<OnBackPressedCallback> {
    public final WidgetTutorialFragment fragment;

    public WidgetTutorialBackCallbackFactory(WidgetTutorialFragment fragment) {
        // The 0 passed to Lambda is the function's arity: invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public OnBackPressedCallback invoke() {
        return new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavController navController = AdUtilsKt.getNavController(fragment);
                // Without a NavController the press is consumed and nothing happens.
                if (navController != null) {
                    UiHelpers.popBackStackSafely(navController);
                }
            }
        };
    }
}
