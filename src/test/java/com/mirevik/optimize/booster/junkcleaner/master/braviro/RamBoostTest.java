/*
 * Drives the RAM boost flow under Robolectric, from the home screen to the shared result screen.
 * It seeds a recently used app and a shadowed MemoryInfo, and removes the stored boost time,
 * before it starts the main activity, so the screens read these values when they open. It then
 * clicks the RAM entry and idles until the scan screen hands over to the list, where it checks the
 * percent in use. Last, it clicks boost and idles until the result screen, where it checks which
 * app was stopped and the from_type argument.
 */
package com.mirevik.optimize.booster.junkcleaner.master.braviro;

import static com.mirevik.optimize.booster.junkcleaner.master.AppScreens.idleUntil;
import static com.mirevik.optimize.booster.junkcleaner.master.AppScreens.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import app.battery2.ScanTimers;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.navigation.NavController;
import com.mirevik.optimize.booster.junkcleaner.master.AppScreens;
import com.mirevik.optimize.booster.junkcleaner.master.MainActivity;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * RAM boost from the home's RAM entry: the list shows the memory in use from MemoryInfo and the app
 * used in the last 24 h, the boost button stops its background processes and the result opens
 * with from_type 1.
 */
@RunWith(RobolectricTestRunner.class)
public class RamBoostTest {
    private static final String GAME = "com.example.game";

    @Test
    public void boostShowsMemoryUseStopsTheAppAndOpensTheResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppScreens.addRecentlyUsedApp(GAME);
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4_000_000_000L;
        memory.availMem = 1_000_000_000L; // 75 % in use
        // The shadow hands this MemoryInfo back from getMemoryInfo on this ActivityManager, and
        // the list screen's percent comes from it.
        shadowOf(am).setMemoryInfo(memory);

        // No boost in the last five minutes: the prefs ScanTimers reads outlive each test under Robolectric.
        ScanTimers.settings.prefs.edit().remove("braviRoTime").commit();
        MainActivity activity = AppScreens.startMain();
        NavController nav = AppScreens.nav(activity);
        View screen = activity.getWindow().getDecorView();
        idle(1);
        screen.findViewById(R.id.tool_ram).performClick();
        idle(1);
        assertEquals(R.id.braviRoScanFragment, nav.getCurrentDestination().getId());
        // The scan leaves on its own, so the loop only waits; the next line checks that it went to
        // the list and not somewhere else.
        idleUntil(() -> nav.getCurrentDestination().getId() != R.id.braviRoScanFragment);
        assertEquals(R.id.braviRoResultFragment, nav.getCurrentDestination().getId());
        idle(2);
        // Worked: 3,000,000,000 of 4,000,000,000 bytes in use is 75, shown as a bare integer with
        // no percent sign.
        assertEquals("75", ((TextView) screen.findViewById(R.id.boost_percent_tv)).getText().toString());

        screen.findViewById(R.id.boost_btn_layout).performClick();
        idle(1);
        assertEquals(R.id.braviRoCleanFragment, nav.getCurrentDestination().getId());
        idleUntil(() -> nav.getCurrentDestination().getId() == R.id.resultFragment);
        // getBackgroundPackage is the last package passed to killBackgroundProcesses, so this
        // shows the clean step stopped the seeded app.
        assertEquals(GAME, shadowOf(am).getBackgroundPackage());
        assertEquals(R.id.resultFragment, nav.getCurrentDestination().getId());
        assertEquals(1, nav.getCurrentBackStackEntry().getArguments().getInt("from_type"));
    }
}
