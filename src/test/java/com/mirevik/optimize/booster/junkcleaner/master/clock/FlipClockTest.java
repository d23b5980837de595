package com.mirevik.optimize.booster.junkcleaner.master.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.navigation.NavController;
import com.mirevik.optimize.booster.junkcleaner.master.AppScreens;
import com.mirevik.optimize.booster.junkcleaner.master.MainActivity;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The flip clock from the home's tools grid: the guide shows on first use, a tap on its text goes on to the clock,
 * whose cards show the current hour and minute and keep ticking.
 */
@RunWith(RobolectricTestRunner.class)
public class FlipClockTest {
    @Test
    public void guideLeadsToTheClockShowingTheCurrentTime() throws InterruptedException {
        MainActivity activity = AppScreens.startMain();
        NavController nav = AppScreens.nav(activity);
        activity.findViewById(R.id.tool_clock).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.clockGuideFragment, nav.getCurrentDestination().getId());
        activity.findViewById(R.id.guide_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.clock_fragment, nav.getCurrentDestination().getId());

        Calendar now = Calendar.getInstance();
        FlipLayoutLand hour = activity.findViewById(R.id.hour_flip);
        FlipLayoutLand minute = activity.findViewById(R.id.minute_flip);
        FlipLayoutLand second = activity.findViewById(R.id.second_flip);
        assertEquals(now.get(Calendar.HOUR_OF_DAY), hour.getValue());
        assertTrue(Math.abs(now.get(Calendar.MINUTE) - minute.getValue()) <= 1);
        int before = second.getValue();
        // The clock ticks from a java.util.Timer thread, which runs on real time, not on the looper's clock.
        // Each tick is let through about a second after the last, as on a device: two ticks run at once
        // across a minute (58 to 0) are a step of -58, which the tick does not flip.
        for (int i = 0; i < 2; i++) {
            Thread.sleep(1050);
            AppScreens.idle(1);
        }
        AppScreens.idle(2);
        assertTrue(second.getValue() != before);
    }
}
