package com.mirevik.optimize.booster.junkcleaner.master.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mirevik.optimize.booster.junkcleaner.master.R;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A charge session fed to PowerReportCollector as battery events, stored in Room, then shown from
 * home's charge-history entry: one row, whose charging report shows the stored levels. Skipped
 * while App or the report screens are not in the build yet.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeReportsTest {
    static final String PKG = "com.mirevik.optimize.booster.junkcleaner.master";
    final Application app = RuntimeEnvironment.getApplication();

    void battery(int level, int status) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, status));
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, level);
    }

    void emit(Object collector, String action) throws Exception {
        Method emit = collector.getClass().getMethod("emit", Object.class, kotlin.coroutines.Continuation.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
            try {
                return emit.invoke(collector, action, cont);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
    }

    void idle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }


    @Test
    @SuppressWarnings("unchecked")
    public void chargeSessionIsStoredListedAndOpensItsReport() throws Exception {
        assumeTrue("App is not in the build yet", app.getClass().getName().equals(PKG + ".App"));
        Class<?> collectorClass;
        try {
            collectorClass = Class.forName("app.report.coroutine.PowerReportCollector");
            Class.forName(PKG + ".report.PowerReportListFragment");
            Class.forName(PKG + ".report.ChargingReportFragment");
        } catch (ClassNotFoundException e) {
            assumeTrue("reports are not in the build yet", false);
            return;
        }
        Object collector = collectorClass.getConstructor(String.class, Context.class).newInstance("test", app);
        battery(40, BatteryManager.BATTERY_STATUS_CHARGING);
        emit(collector, Intent.ACTION_POWER_CONNECTED);
        battery(85, BatteryManager.BATTERY_STATUS_DISCHARGING);
        emit(collector, Intent.ACTION_POWER_DISCONNECTED);

        Object db = Class.forName(PKG + ".App").getMethod("getDatabase").invoke(null);
        Object dao = db.getClass().getMethod("powerReportDao").invoke(db);
        List<app.battery.PowerReportEntity> stored = (List<app.battery.PowerReportEntity>) dao.getClass().getMethod("getAllPowerReports").invoke(dao);
        assertEquals(1, stored.size());
        assertEquals(40, stored.get(0).startPowerLevel);
        assertEquals(85, stored.get(0).endPowerLevel);
        assertEquals(1, stored.get(0).chargingStatus);

        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(PKG + ".MainActivity")).setup().get();
        NavController nav = ((NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
        nav.navigate(R.id.homr_action_to_charge_his);
        idle();
        RecyclerView list = activity.findViewById(R.id.boost_recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        idle();
        assertEquals(R.id.powerReportDetailsFragment, nav.getCurrentDestination().getId());
        assertEquals("40% - 85%", ((TextView) activity.findViewById(R.id.level_range_tv)).getText().toString());
    }
}
