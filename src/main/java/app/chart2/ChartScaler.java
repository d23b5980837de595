/*
 * Turns a value and its maximum into a ratio clamped to the range 0 to 1, and picks a baseline y
 * value for a line data set from the chart's y bounds and data.
 */
package app.chart2;

public class ChartScaler {
    public final int mode;

    public ChartScaler(int mode) {
        this.mode = mode;
    }

    public float computeRatio(int value, int max) {
        // Examples: 7 of 15 gives about 0.467, 20 of 15 clamps to 1, and a value of 0 or a
        // non-positive max gives 0.
        switch (mode) {
            case 0: {
                // Checking max first avoids dividing by zero, and rejecting non-positive values
                // keeps the result from going below 0.
                if (max <= 0 || value <= 0) {
                    return 0f;
                }
                float ratio = (float) value / (float) max;
                return ratio > 1f ? 1f : ratio;
            }
            default: {
                if (max <= 0 || value <= 0) {
                    return 0f;
                }
                float ratio = (float) value / (float) max;
                return ratio > 1f ? 1f : ratio;
            }
        }
    }

    public float getBaselineValue(com.github.mikephil.charting.interfaces.datasets.ILineDataSet entry, com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider scaledChart) {
        float chartMax = scaledChart.getYChartMax();
        float chartMin = scaledChart.getYChartMin();
        com.github.mikephil.charting.data.LineData data = scaledChart.getLineData();

        // When entry.c() is positive and entry.h() is negative, the result is 0. Otherwise a
        // non-negative entry.h() selects yMax and a negative one selects yMin.
        if (entry.c() > 0f && entry.h() < 0f) {
            return 0f;
        }

        // yMin is 0 when data.a is positive and the chart's top otherwise. yMax is 0 when data.b
        // is negative and the chart's bottom otherwise.
        float yMin = data.a > 0f ? 0f : chartMax;
        float yMax = data.b < 0f ? 0f : chartMin;

        return entry.h() >= 0f ? yMax : yMin;
    }
}
