// Stand-in for MPAndroidChart (com.github.mikephil.charting): a placeholder chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** The chart's data: lists of entries, one per data set. */
public class LineData {
    private final List<List<Entry>> dataSets = new ArrayList<>();

    public void addDataSet(List<Entry> entries) { dataSets.add(entries); }

    public List<Entry> getDataSet(int index) { return dataSets.get(index); }

    public int getDataSetCount() { return dataSets.size(); }
}
