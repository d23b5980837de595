/*
 * Handles the two add buttons of the widget screen. Each click asks the system to pin the chosen
 * widget provider through pinWidget, and skips the request when the fragment has no context. It
 * then launches a delayed coroutine in the fragment's lifecycle scope, so the coroutine is
 * cancelled once that lifecycle is destroyed. Any value of which other than 0 is handled as the
 * charging widget.
 */
package app.widget.delayed;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.mirevik.optimize.booster.junkcleaner.master.appwidget.batterytime.BatteryTimeWidgetProvider;
import com.mirevik.optimize.booster.junkcleaner.master.appwidget.charging.ChargingWidgetProvider;
import com.mirevik.optimize.booster.junkcleaner.master.appwidget.fragment.WidgetManageFragment;

import app.battery2.BatteryUtilsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Add buttons of the widget screen: 0 adds the 4X1 battery time widget, 1 the 1X1 charging widget.
 * The fail dialog follows after the fragment's delay unless the screen was left for the pin prompt.
 */
public final class WidgetManageAddClickListener implements View.OnClickListener {
    public final WidgetManageFragment fragment;
    public final int which;

    public WidgetManageAddClickListener(WidgetManageFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        Context context = fragment.getContext();
        if (which == 0) {
            if (context != null) {
                // The provider is passed as a Kotlin class, which Reflection builds from the Java
                // class.
                BatteryUtilsKt.pinWidget(context, Reflection.getOrCreateKotlinClass(BatteryTimeWidgetProvider.class));
            }
            // The delayed coroutine is launched whether or not the pin request was made.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowWidgetDialogDelayedFive(fragment, null));
        } else {
            if (context != null) {
                BatteryUtilsKt.pinWidget(context, Reflection.getOrCreateKotlinClass(ChargingWidgetProvider.class));
            }
            // Same sequence as the 4X1 branch, with the charging widget's provider and its own
            // delayed coroutine.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowWidgetDialogDelayedSix(fragment, null));
        }
    }
}
