/*
 * Checks charge history end to end, from battery events to the screens that show them. battery()
 * sets both the sticky battery intent and BatteryManager's capacity, so every way of reading the
 * level agrees. emit() then hands a power action to PowerReportCollector and blocks until it
 * returns, so the session row is written before any assert. openTheListedReport() opens the home's
 * charge-history list and taps its single row. A @Before step clears Room and the static session
 * start, so each test sees only its own sessions.
 */
package com.mirevik.optimize.booster.junkcleaner.master.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.battery2.DateUtils;
import app.battery.PowerReportEntity;
import app.report.coroutine.FileItem;
import app.report.coroutine.PowerReportCollector;
import app.sytavo.TodayFragment;
import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.AppScreens;
import com.mirevik.optimize.booster.junkcleaner.master.MainActivity;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.battery.ChargeReportFragment;
import com.mirevik.optimize.booster.junkcleaner.master.service.NotifyService;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A charge session fed to PowerReportCollector as battery events, stored in Room, then shown from
 * the home's charge-history entry: one row, whose charging report shows the stored levels. The
 * level samples the service records are plotted on the home's day charts.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeReportsTest {
    /**
     * The Robolectric application, shared by the sticky broadcasts and the collectors built here.
     */
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void emptyDatabase() {
        // Statics that keep the rows and the open session of the class's earlier tests.
        App.getDatabase().clearAllTables();
        // Resetting the start time drops any session left open by an earlier test, so the first
        // connect or disconnect here starts a new one.
        FileItem.startTime = 0;
    }

    /**
     * Scale is 100, so the level passed is also the percentage.
     */
    void battery(int level, int status) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, status));
        // Some readers ask BatteryManager for the capacity instead of reading the intent; setting
        // both keeps the two in step.
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, level);
    }

    static void emit(PowerReportCollector collector, String action) throws InterruptedException {
        // collector.emit is a suspend function; runBlocking runs it to completion on this thread
        // before returning.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> collector.emit(action, cont));
    }

    /** The home's charge-history entry, then the one session the list shows. */
    static MainActivity openTheListedReport() throws Exception {
        MainActivity activity = AppScreens.startMain();
        activity.findViewById(R.id.tool_charge_history).performClick();
        AppScreens.idle(1);
        RecyclerView list = activity.findViewById(R.id.boost_recycler_view);
        // The list reads Room on Dispatchers.IO, then hands the rows to the main looper.
        AppScreens.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        // Measuring and laying out at 1080 by 1920 gives the list real child views, so
        // getChildAt(0) returns the row to click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        // Three idle rounds let the navigation and the report screen's first load run.
        AppScreens.idle(3);
        return activity;
    }

    @Test
    public void chargeSessionIsStoredListedAndOpensItsReport() throws Exception {
        PowerReportCollector collector = new PowerReportCollector("test", app);
        // Charging at 40 when power connects, then 85 when it disconnects: one charging session
        // stored with start 40, end 85 and chargingStatus 1.
        battery(40, BatteryManager.BATTERY_STATUS_CHARGING);
        emit(collector, Intent.ACTION_POWER_CONNECTED);
        battery(85, BatteryManager.BATTERY_STATUS_DISCHARGING);
        emit(collector, Intent.ACTION_POWER_DISCONNECTED);

        List<PowerReportEntity> stored = App.getDatabase().powerReportDao().getAllPowerReports();
        assertEquals(1, stored.size());
        assertEquals(40, stored.get(0).startPowerLevel);
        assertEquals(85, stored.get(0).endPowerLevel);
        assertEquals(1, stored.get(0).chargingStatus);

        MainActivity activity = openTheListedReport();
        NavController nav = AppScreens.nav(activity);
        assertEquals(R.id.powerReportDetailsFragment, nav.getCurrentDestination().getId());
        // The details screen shows the stored levels as "40% - 85%".
        assertEquals("40% - 85%", ((TextView) activity.findViewById(R.id.level_range_tv)).getText().toString());
    }

    @Test
    public void levelChangesSeenByTheServiceArePlottedOnTodaysHomeChart() throws Exception {
        battery(70, BatteryManager.BATTERY_STATUS_DISCHARGING);
        // Starting the service with the level at 70 lets it record a first sample; the drop to 69
        // afterwards is a level change it records as well.
        Robolectric.buildService(NotifyService.class).create().startCommand(0, 1);
        AppScreens.idle(1);
        battery(69, BatteryManager.BATTERY_STATUS_DISCHARGING);
        String today = DateUtils.dateOffsetString(1);
        // Waits until a row exists for the date string the service writes under; the home chart
        // reads from the same table.
        AppScreens.idleUntil(() -> !App.getDatabase().sytaVoDao().findByDateIn(today).isEmpty());

        MainActivity activity = AppScreens.startMain();
        ViewPager pager = activity.findViewById(R.id.pager);
        // The home pager opens on page 2, today's chart.
        assertEquals(2, pager.getCurrentItem());
        TodayFragment chart = (TodayFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(2);
        AppScreens.idleUntil(() -> chart.getBinding().chatView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, chart.getBinding().chatView.getVisibility());
        // With a sample stored, the chart is shown and the title text that stands in for it is
        // hidden.
        assertEquals(View.GONE, chart.getBinding().titleText.getVisibility());
    }

    @Test
    public void theChargeReportsOptimizeEndsBackOnTheReport() throws Exception {
        PowerReportCollector collector = new PowerReportCollector("test", app);
        // A 30 to 90 charging session gives the full charge report a stored session to show.
        battery(30, BatteryManager.BATTERY_STATUS_CHARGING);
        emit(collector, Intent.ACTION_POWER_CONNECTED);
        battery(90, BatteryManager.BATTERY_STATUS_DISCHARGING);
        emit(collector, Intent.ACTION_POWER_DISCONNECTED);

        MainActivity activity = AppScreens.startMain();
        NavController nav = AppScreens.nav(activity);
        ((ViewGroup) activity.findViewById(R.id.menu_item_history)).getChildAt(0).performClick();
        AppScreens.idle(1);
        assertEquals(R.id.chargingReportFullFragment, nav.getCurrentDestination().getId());
        ChargeReportFragment report = AppScreens.current(activity);
        // The report sets its click listener only after loading, so clicking earlier would do
        // nothing.
        AppScreens.idleUntil(() -> report.binding.relativeLayout.hasOnClickListeners());
        report.binding.relativeLayout.performClick();
        AppScreens.idle(1);
        assertEquals(R.id.speedUpDialog, nav.getCurrentDestination().getId());

        Bundle args = new Bundle();
        args.putInt("from_type", 4);
        // Navigating to the result with from_type 4 stands for finishing that optimize; Back must
        // then return to the report, not go home.
        nav.navigate(R.id.resultFragment, args);
        AppScreens.idle(3);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppScreens.idle(1);
        assertEquals(R.id.chargingReportFullFragment, nav.getCurrentDestination().getId());
        assertTrue(report.unplugReported);
    }

    @Test
    public void dischargeSessionOpensItsDischargingReport() throws Exception {
        PowerReportCollector collector = new PowerReportCollector("test", app);
        // Discharging at 90 on disconnect, then 70 on reconnect: one discharge session, which the
        // list opens in the unplug details screen.
        battery(90, BatteryManager.BATTERY_STATUS_DISCHARGING);
        emit(collector, Intent.ACTION_POWER_DISCONNECTED);
        battery(70, BatteryManager.BATTERY_STATUS_CHARGING);
        emit(collector, Intent.ACTION_POWER_CONNECTED);

        MainActivity activity = openTheListedReport();
        assertEquals(R.id.powerReportDetailsUnplugFragment, AppScreens.nav(activity).getCurrentDestination().getId());
        DischargingReportFragment report = AppScreens.current(activity);
        AppScreens.idleUntil(() -> report.binding.levelText.getText().length() > 0);
        // The level text is the report_level_range string filled with 90 and 70, start first.
        assertEquals(activity.getString(R.string.report_level_range, 90, 70), report.binding.levelText.getText().toString());
    }
}
