// Stand-in for MPAndroidChart (com.github.mikephil.charting): a placeholder chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** The chart's data: lists of entries, one per data set. */
public class LineData {
    private final List<List<Entry>> dataSets = new ArrayList<>();
    /** The largest and smallest y of all entries (the library's mYMax / mYMin, obfuscated a / b). */
    public float a = -Float.MAX_VALUE;
    public float b = Float.MAX_VALUE;

    public void addDataSet(List<Entry> entries) {
        dataSets.add(entries);
        for (Entry e : entries) {
            a = Math.max(a, e.getY());
            b = Math.min(b, e.getY());
        }
    }

    public List<Entry> getDataSet(int index) { return dataSets.get(index); }

    public int getDataSetCount() { return dataSets.size(); }
}
