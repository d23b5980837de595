/*
 * Replaces AppWidgetManager's provider-addressed update with one that passes the views to that
 * provider's widget ids, so the host view reflects each redraw. draw() sets WRITE_SETTINGS,
 * battery capacity 40 and a discharging sticky broadcast, creates the widget, runs the service's
 * onStartCommand with an action and returns the host view. With null it only reruns the service on
 * the widget already placed. The tap tests click a row, read back the service intent the tap sent,
 * and feed that action to draw(). They then check Settings.System values and the text colours.
 */
package com.mirevik.optimize.booster.junkcleaner.master.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Service;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.mirevik.optimize.booster.junkcleaner.master.AppScreens;
import com.mirevik.optimize.booster.junkcleaner.master.MainActivity;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.appwidget.powersave.PowerSaveWidgetProvider;
import com.mirevik.optimize.booster.junkcleaner.master.appwidget.powersave.PowerSaveWidgetUpdateService;
import com.mirevik.optimize.booster.junkcleaner.master.appwidget.powersave2.PowerSaveWidgetProvider2;
import com.mirevik.optimize.booster.junkcleaner.master.appwidget.powersave2.PowerSaveWidgetUpdateService2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The 4x3 power-save widget from the widget host: with WRITE_SETTINGS a tap on the super row reaches
 * the service's receiver, which redraws with that mode, writing its settings and marking the row;
 * without it the tap deep-links into MainActivity. The management screen from home shows the fail
 * dialog after a pin request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PowerSaveWidgetTest.ProviderUpdates.class)
public class PowerSaveWidgetTest {
    /** Robolectric's widget manager drops updates addressed by provider (the services' form): pass them to its widgets. */
    @Implements(AppWidgetManager.class)
    public static class ProviderUpdates extends ShadowAppWidgetManager {
        /**
         * Resolves the provider to its widget ids and calls the id-array overload, which the
         * shadow applies to the hosted views.
         */
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    /**
     * Kept between draw() calls so a redraw with canWrite null reuses the widget already created.
     */
    private int widgetId;

    private View draw(Boolean canWrite, String action) {
        return draw(PowerSaveWidgetUpdateService.class, PowerSaveWidgetProvider.class, R.layout.widget_power_save_4x3, canWrite, action);
    }

    /** Places the widget with WRITE_SETTINGS granted or not, then has its service draw it for the action. */
    private View draw(Class<? extends Service> service, Class<? extends AppWidgetProvider> provider, int layout, Boolean canWrite, String action) {
        Application app = RuntimeEnvironment.getApplication();
        // null skips the permission, battery and widget set-up, so a second call only reruns the
        // service on the current widget.
        if (canWrite != null) {
            shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                    Process.myUid(), app.getPackageName(), canWrite ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
            // The capacity of 40 is what the batteryLevel text shows, "40".
            shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 40);
            app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                    .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
            widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(provider, layout);
        }
        // startCommand(0, 1) runs onStartCommand with the given action directly. The idle then
        // runs anything it posted to the main looper.
        Robolectric.buildService(service, new Intent(app, service).setAction(action)).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId);
    }

    @Test
    public void superRowTapWritesItsSettingsAndMarksTheRow() {
        View widget = draw(true, "");
        // Each getNextStartedService call removes one queued start. The empty loop drains them
        // all, so the next start read after the click is the tap's own.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
            // the redraw its receiver asks for on the sticky battery broadcast
        }
        widget.findViewById(R.id.layoutSuperBatteryTime).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("action.super.power.save.click", restart.getAction());
        // Redraws the same widget with the tapped action, as the service would run for it.
        widget = draw(null, restart.getAction());
        Context context = RuntimeEnvironment.getApplication();
        // Super mode writes brightness 64 and a screen-off timeout of 15000 ms (15 s). Its row
        // turns #FF029E50, while the default row stays #FF1A1A1A.
        assertEquals(64, Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
        assertEquals(15000, Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1));
        assertEquals(Color.parseColor("#FF029E50"), ((TextView) widget.findViewById(R.id.tvSuperBatteryTime)).getCurrentTextColor());
        assertEquals(Color.parseColor("#FF1A1A1A"), ((TextView) widget.findViewById(R.id.tvDefaultBatteryTime)).getCurrentTextColor());
        assertEquals("40", ((TextView) widget.findViewById(R.id.batteryLevel)).getText().toString());
    }

    /** The 3x2 widget's receiver passes the tapped mode on to the service's redraw. */
    @Test
    public void threeByTwoModeTapReachesTheRedraw() {
        View widget = draw(PowerSaveWidgetUpdateService2.class, PowerSaveWidgetProvider2.class, R.layout.ps_widget_3x2, true, "");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
            // the redraw its receiver asks for on the sticky battery broadcast
        }
        widget.findViewById(R.id.powerSaveAction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The 3x2 widget's tap sends the plain power-save action.
        assertEquals("action.power.save.click", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
    }

    /** The 3x2 widget's tiers match the 4x3's: super writes the strongest preset, the default the mildest. */
    @Test
    public void threeByTwoSuperAndDefaultModesWriteTheirPresets() {
        Context context = RuntimeEnvironment.getApplication();
        // The super action writes brightness 64 on the 3x2 widget as well.
        draw(PowerSaveWidgetUpdateService2.class, PowerSaveWidgetProvider2.class, R.layout.ps_widget_3x2, true, "action.super.power.save.click");
        assertEquals(64, Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
        // The second call passes null, so it keeps the first call's widget and grant. The default
        // action then sets brightness to 191.
        draw(PowerSaveWidgetUpdateService2.class, PowerSaveWidgetProvider2.class, R.layout.ps_widget_3x2, null, "action.default.power.save.click");
        assertEquals(191, Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
    }

    @Test
    public void withoutWriteSettingsTheTapOpensTheApp() {
        // MODE_ERRORED leaves WRITE_SETTINGS denied, so the same row opens MainActivity rather
        // than starting the service.
        View widget = draw(false, "");
        widget.findViewById(R.id.layoutSuperBatteryTime).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void refusedPinShowsTheFailDialog() {
        // Set before MainActivity starts, so pin requests are reported as supported.
        shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).setRequestPinAppWidgetSupported(true);
        MainActivity activity = AppScreens.startMain();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        AppScreens.nav(activity).navigate(R.id.action_home_to_widgetCustomization);
        shadowOf(Looper.getMainLooper()).idle();
        // Each fragment the nav host's child manager holds is checked after one second of looper
        // time. The dialog is matched by its simple class name.
        activity.findViewById(R.id.button_4x3).performClick();
        AppScreens.idle(1);
        boolean shown = false;
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            shown |= f.getClass().getSimpleName().equals("FailPopDialog");
        }
        assertTrue(shown);
    }
}
