/*
 * Marker for an MPAndroidChart line chart that shows a fixed text plus a percent sign, with an
 * arrow image pointing toward the highlighted point. refreshContent binds the text and arrow views
 * from the inflated layout and fills in the text. draw then places the marker right of the point,
 * or flips it to the left when it would run past the chart's right edge. The arrow image is
 * swapped to match the side.
 */
package app.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.ImageView;
import android.widget.TextView;

import app.battery2.BatteryUtilsKt;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.github.mikephil.charting.charts.LineChart;

import com.github.mikephil.charting.components.MarkerView;

import kotlin.jvm.internal.Intrinsics;

import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.utils.MPPointF;

public final class ChartMarkerView extends MarkerView {
    public ImageView arrowImage;
    public final LineChart chart;
    public TextView contentText;
    public Context markerContext;
    public final String showText;

    public ChartMarkerView(Context context, LineChart chart, String showText) {
        super(context, R.layout.my_chartview_layout);
        Intrinsics.checkNotNullParameter(showText, "showText");
        this.markerContext = context;
        this.chart = chart;
        this.showText = showText;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        MPPointF offset = new MPPointF();
        // Flips when the marker's width plus the touch x exceeds the chart width.
        if (this.chart.getWidth() < getWidth() + posX) {
            ImageView arrowImage = this.arrowImage;
            if (arrowImage != null) {
                arrowImage.setImageResource(R.drawable.ic_chart_box_right_arrow);
            }
            Context context = this.markerContext;
            Intrinsics.checkNotNull(context);
            // The right edge lands 12dp past the point; with a 200px-wide marker and 12dp = 36px,
            // x shifts by -164.
            offset.x = BatteryUtilsKt.dpToPx(context, 12.0f) - getWidth();
        } else {
            ImageView arrowImage2 = this.arrowImage;
            if (arrowImage2 != null) {
                arrowImage2.setImageResource(R.drawable.ic_chart_box_left_arrow);
            }
            Context context2 = this.markerContext;
            Intrinsics.checkNotNull(context2);
            // The left edge sits 12dp left of the point.
            offset.x = -BatteryUtilsKt.dpToPx(context2, 12.0f);
        }
        Context context3 = this.markerContext;
        Intrinsics.checkNotNull(context3);
        // Lifts the marker 20dp above the touch point.
        offset.y = -BatteryUtilsKt.dpToPx(context3, 20.0f);
        // Saving and restoring the canvas keeps the translation from affecting later chart
        // drawing.
        int save = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        // The single-argument View draw renders the marker layout at the translated origin.
        draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public void refreshContent(Entry e, com.github.mikephil.charting.highlight.Highlight highlight) {
        // Views are looked up on each refresh; before the first refresh arrowImage is null and
        // draw leaves the arrow unset.
        this.contentText = (TextView) findViewById(R.id.tv_content);
        this.arrowImage = (ImageView) findViewById(R.id.arrow_image);
        TextView textView = this.contentText;
        if (textView != null) {
            // Shows the constructor's text rather than the entry value, so "80" always reads
            // "80%".
            textView.setText(this.showText + "%");
        }
        super.refreshContent(e, highlight);
    }

    public final Context getMContext() {
        return this.markerContext;
    }

    @Override
    public MPPointF getOffset() {
        // Integer division gives one eighth of the width. The draw above computes its own offset
        // and does not call this.
        return new MPPointF(getWidth() / 8, -getHeight());
    }

    public final String getShowText() {
        return this.showText;
    }

    public final void setMContext(Context context) {
        this.markerContext = context;
    }
}
