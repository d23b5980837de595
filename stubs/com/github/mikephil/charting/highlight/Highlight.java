// Stand-in for MPAndroidChart (com.github.mikephil.charting): a placeholder chart.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private final float y;

    /**
     * dataSetIndex and stackIndex are dropped, unlike the library.
     */
    public Highlight(float x, float y, int dataSetIndex, int stackIndex) {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }

    public float getY() { return y; }
}
