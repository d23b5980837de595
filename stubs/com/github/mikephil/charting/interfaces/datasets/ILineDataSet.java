// Stand-in for MPAndroidChart (com.github.mikephil.charting): a line data set's value range.
package com.github.mikephil.charting.interfaces.datasets;

/** c() and h() are the library's short names for getYMax() and getYMin(). */
public interface ILineDataSet {
    float c();

    float h();
}
