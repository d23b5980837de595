/*
 * Shows the records for periodType 1 as a line chart with the newest point highlighted, or the
 * title text when there are none. The binding is inflated once and kept until onDestroyView clears
 * it. onViewCreated stores the date string and launches refreshChart, which runs TodayInitEmptyJob
 * on Dispatchers.Default, joins it, and then reads the records field. Unlike the charts built by
 * the other two fragments, this line ends at the last record and is not extended to a fixed x.
 */
package app.sytavo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.battery2.DateUtils
import app.battery2.EventLogger
import app.binding.LineChartCardBinding
import app.chart.ChartMarkerView
import app.dao.settings.SytaVoEntity
import app.observer.BaseFragment2
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.highlight.Highlight
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TodayFragment : BaseFragment2() {
    var binding: LineChartCardBinding? = null
    var records: List<SytaVoEntity>? = null
    var dateText: String? = null
    val timeLabels = listOf("0:00","4:00","8:00","12:00","16:00","20:00","24:00")
    val startValue: Float = 1f
    /**
     * Set to false on the first non-empty refresh, so REC_SHOW is logged once per fragment
     * instance.
     */
    var reportShown = true
    val periodType = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            // 手动绑定布局中的图表和提示文本
            val view = inflater.inflate(2131558505, container, false)
            // Holds the ID being looked up, so the thrown message names the first missing child.
            var id = 2131362290
            val chart = ViewBindings.findChildViewById<LineChart>(view, 2131362290)
            if (chart != null) {
                id = 2131362423
                val titleText = ViewBindings.findChildViewById<TextView>(view, 2131362423)
                if (titleText != null) {
                    binding = LineChartCardBinding(view as RelativeLayout, chart, titleText)
                    return binding?.root
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (binding == null) {
            return
        }

        dateText = DateUtils.dateOffsetString(periodType)
        lifecycleScope.launch {
            refreshChart()
        }
    }

    private suspend fun refreshChart() {
        val b: LineChartCardBinding = binding ?: return
        val initState = lifecycleScope.launch(Dispatchers.Default) {
            TodayInitEmptyJob(this@TodayFragment, null).invokeSuspend(Unit)
        }
        initState.join() // 挂起等待 job 完成

        // binding is nulled if the view is destroyed while joining; without this check the old
        // views would still be changed.
        if (binding != null && context != null) {

            if (records.isNullOrEmpty()) {
                b.chatView.visibility = View.GONE
                b.titleText.visibility = View.VISIBLE
            } else {
                b.chatView.visibility = View.VISIBLE
                b.titleText.visibility = View.GONE

                if (reportShown) {
                    reportShown = false
                    EventLogger.logEvent2("REC_SHOW")
                }

                val entries = mutableListOf<ChartEntry>()
                // Records (2,3) and (5,4) give the points (0,1), (2,3) and (5,4), and the last two
                // are drawn with circles.
                entries.add(ChartEntry(0f, startValue))

                records!!.forEach {
                    entries.add(ChartEntry(it.xValue, it.yValue, drawCircles = true))
                }

                binding?.let { binding ->
                    ChartHelper().setupLineChart(binding.chatView,context,entries,timeLabels,1)
                    // The marker text is the last point's y truncated to an integer, so 4.7
                    // becomes "4".
                    val text = "${entries.last().y.toInt()}"
                    binding.chatView.marker = ChartMarkerView(context, binding.chatView, text)
                    val xValue = entries.last().x
                    // With at least one data set, the highlight is placed at the last point's x in
                    // data set 0, with y left as NaN; otherwise any highlight is cleared. The true
                    // argument asks the chart to call its selection listener.
                    if (binding.chatView.data.dataSetCount <=0){
                        binding.chatView.highlightValue(null, true) // 清除所有高亮
                    } else {
                        binding.chatView.highlightValue(Highlight(xValue, Float.NaN, 0, -1), true)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (binding != null) {
            binding = null
        }
    }
}
