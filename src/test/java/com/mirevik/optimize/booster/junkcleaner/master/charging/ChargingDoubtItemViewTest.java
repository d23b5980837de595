package com.mirevik.optimize.booster.junkcleaner.master.charging;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.AttributeSet;

import com.mirevik.optimize.booster.junkcleaner.master.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A FAQ row puts its title attribute in the title view and its subtitle in the subtitle view. */
@RunWith(RobolectricTestRunner.class)
public class ChargingDoubtItemViewTest {
    @Test
    public void rowShowsTitleAndSubtitleInTheirViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.doubtTitle, "Question")
                .addAttribute(R.attr.doubtSubtitle, "Answer")
                .build();
        ChargingDoubtItemView row = new ChargingDoubtItemView(activity, attrs);
        assertEquals("Question", row.getBinding().title.getText().toString());
        assertEquals("Answer", row.getBinding().subtitle.getText().toString());
        assertEquals(R.id.title, row.getBinding().title.getId());
    }
}
