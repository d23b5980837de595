package com.mirevik.optimize.booster.junkcleaner.master.callanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.mirevik.optimize.booster.junkcleaner.master.MainActivity;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Power analysis from the home's analysis destination without usage access: after the scan the
 * list screen asks for the access and its button opens the usage-access settings. Skipped while
 * the analysis screens are not in the build yet.
 */
@RunWith(RobolectricTestRunner.class)
public class PowerAnalysisTest {
    @Test
    public void withoutUsageAccessTheScreenAsksForIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try {
            Class.forName("com.mirevik.optimize.booster.junkcleaner.master.callanix.CallaNixScanFragment");
            Class.forName("com.mirevik.optimize.booster.junkcleaner.master.callanix.CallaNixFragment");
        } catch (ClassNotFoundException e) {
            assumeTrue("analysis not in the build yet", false);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
        nav.navigate(R.id.analysisFragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(R.id.callaNixCompleteFragment, nav.getCurrentDestination().getId());

        View screen = activity.getWindow().getDecorView();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.use_time_bg).getVisibility());
        screen.findViewById(R.id.analysis_action_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }
}
