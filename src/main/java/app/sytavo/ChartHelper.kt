package app.sytavo

import android.content.Context
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData

/** One point of a day chart (x in hours, y the battery level); drawCircles marks a stored sample. */
class ChartEntry(x: Float, y: Float, val drawCircles: Boolean = false) : Entry(x, y)

/** Puts a day's level points into its line chart as the chart's one data set. */
class ChartHelper {
    fun setupLineChart(chart: LineChart, context: Context?, entries: List<Entry>, timeLabels: List<String>, periodType: Int) {
        chart.data = LineData().apply { addDataSet(entries) }
    }
}
