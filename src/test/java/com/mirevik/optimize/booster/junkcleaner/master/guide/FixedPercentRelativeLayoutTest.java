package com.mirevik.optimize.booster.junkcleaner.master.guide;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FixedPercentRelativeLayoutTest {
    @Test
    public void heightIsAThirdAndAHalfOfTheScreen() {
        Context context = RuntimeEnvironment.getApplication();
        FixedPercentRelativeLayout layout = new FixedPercentRelativeLayout(context, null);
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), unspecified);

        int screen = context.getResources().getDisplayMetrics().heightPixels;
        assertEquals((int) (screen * 0.35f), layout.getMeasuredHeight());
        assertEquals(300, layout.getMeasuredWidth());
    }
}
