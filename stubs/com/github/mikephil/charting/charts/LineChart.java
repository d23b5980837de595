// Stand-in for MPAndroidChart (com.github.mikephil.charting): a placeholder chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * Draws the first data set as a plain polyline scaled to the view (a grey frame when there is no
 * data), and the marker at the highlighted entry.
 */
public class LineChart extends View {
    private LineData data = new LineData();
    private IMarker marker;
    private Highlight highlight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getData() { return data; }

    public void setData(LineData data) {
        // A null argument gives an empty LineData here, unlike MPAndroidChart, where null clears
        // the chart's data.
        this.data = data == null ? new LineData() : data;
        invalidate();
    }

    public IMarker getMarker() { return marker; }

    public void setMarker(IMarker marker) { this.marker = marker; }

    /**
     * callListener is ignored, so no selection listener is told, unlike the library, which
     * notifies one when the flag is true.
     */
    public void highlightValue(Highlight highlight, boolean callListener) {
        this.highlight = highlight;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3f);
        paint.setColor(Color.GRAY);
        canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, paint);
        if (data.getDataSetCount() == 0 || data.getDataSet(0).isEmpty()) return;
        List<Entry> entries = data.getDataSet(0);
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (Entry e : entries) {
            minX = Math.min(minX, e.getX());
            maxX = Math.max(maxX, e.getX());
            minY = Math.min(minY, e.getY());
            maxY = Math.max(maxY, e.getY());
        }
        float w = Math.max(maxX - minX, 1f), h = Math.max(maxY - minY, 1f);
        paint.setColor(0xFF2196F3);
        Entry highlighted = null;
        float hx = 0, hy = 0, px = 0, py = 0;
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            float x = (e.getX() - minX) / w * getWidth();
            float y = getHeight() - (e.getY() - minY) / h * getHeight();
            if (i > 0) canvas.drawLine(px, py, x, y, paint);
            px = x;
            py = y;
            // Entries match on x alone, because this Highlight does not keep a data set index.
            if (highlight != null && e.getX() == highlight.getX()) {
                highlighted = e;
                hx = x;
                hy = y;
            }
        }
        if (marker != null && highlighted != null) {
            marker.refreshContent(highlighted, highlight);
            marker.draw(canvas, hx, hy);
        }
    }
}
