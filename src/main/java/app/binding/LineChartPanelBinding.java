/*
 * Exposes a RelativeLayout panel with a title and an MPAndroidChart LineChart, and the chart can
 * be reached by either of two field names. The constructor sets each field once, and getRoot
 * returns the panel.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;

public final class LineChartPanelBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final TextView titleText;
    /** The chart under the name the day fragments read it by. */
    public final LineChart chatView;

    public LineChartPanelBinding(
            @NonNull RelativeLayout rootView,
            @NonNull LineChart lineChart,
            @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.lineChart = lineChart;
        // chatView is assigned the same reference as lineChart, so both names always address one
        // chart object.
        this.chatView = lineChart;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
