/*
 * Dispatches the remaining clicks of the widget screen by which. A value of 0 pops the screen
 * through popBackStackSafely, the same way its back callback does. Any other value pins the 1X1
 * battery time widget when a context is available, then launches the delayed dialog coroutine in
 * the fragment's lifecycle scope, which cancels it once the fragment is destroyed.
 */
package app.widget.delayed;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;

import com.mirevik.optimize.booster.junkcleaner.master.appwidget.batterytime2.BatteryTimeWidgetProvider2;
import com.mirevik.optimize.booster.junkcleaner.master.appwidget.fragment.WidgetManageFragment;

import app.battery2.AdUtilsKt;
import app.battery2.BatteryUtilsKt;
import app.battery2.UiHelpers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Clicks of the widget screen: 0 is the toolbar's back button, 1 adds the 1X1 battery time widget.
 */
public final class WidgetManageClickListener implements View.OnClickListener {
    public final WidgetManageFragment fragment;
    public final int which;

    public WidgetManageClickListener(WidgetManageFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        if (which == 0) {
            NavController navController = AdUtilsKt.getNavController(fragment);
            if (navController != null) {
                UiHelpers.popBackStackSafely(navController);
            }
            // The early return keeps the back button from also pinning a widget.
            return;
        }
        Context context = fragment.getContext();
        if (context != null) {
            BatteryUtilsKt.pinWidget(context, Reflection.getOrCreateKotlinClass(BatteryTimeWidgetProvider2.class));
        }
        // The delayed dialog coroutine is launched even when the context was null and no pin was
        // requested.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowWidgetDialogDelayedOne(fragment, null));
    }
}
