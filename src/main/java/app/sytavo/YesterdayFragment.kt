/*
 * Shows the records for periodType 2 as a line chart, or the title text when there are none. The
 * binding is created on the first onCreateView and dropped in onDestroyView. onViewCreated saves
 * the date string and starts refreshChart, which waits for YesterdayInitEmptyJob on
 * Dispatchers.Default before it reads the records field. The line starts at (0, startValue) and is
 * held flat from the last record out to x = endValue.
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
import app.binding.LineChartPanelBinding
import app.dao.settings.SytaVoEntity
import app.observer.BaseFragment2
import com.github.mikephil.charting.charts.LineChart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YesterdayFragment : BaseFragment2() {
    var binding: LineChartPanelBinding? = null
    var records: List<SytaVoEntity>? = null
    var dateText: String? = null
    val timeLabels = listOf("0:00","4:00","8:00","12:00","16:00","20:00","24:00")
    val startValue: Float = 1f
    /**
     * endValue is an x position, not a y: the closing point is placed at it with the last record's
     * y.
     */
    val endValue: Float = 6f
    /**
     * Cleared after the first refresh that has records, so REC_SHOW is sent only once for this
     * instance.
     */
    var reportShown = true
    val periodType = 2


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            // 手动绑定布局中的图表和提示文本
            val view = inflater.inflate(2131558506, container, false)
            // If the chart lookup fails, id still holds the chart ID; otherwise it is moved to the
            // text view's ID before that lookup.
            var id = 2131362290
            val chart = ViewBindings.findChildViewById<LineChart>(view, 2131362290)
            if (chart != null) {
                id = 2131362423
                val titleText = ViewBindings.findChildViewById<TextView>(view, 2131362423)
                if (titleText != null) {
                    binding = LineChartPanelBinding(view as RelativeLayout, chart, titleText)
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
        val b: LineChartPanelBinding = binding ?: return
        val initState = lifecycleScope.launch(Dispatchers.Default) {
            YesterdayInitEmptyJob(this@YesterdayFragment, null).invokeSuspend(Unit)
        }
        initState.join() // 挂起等待 job 完成

        // The join can outlast the view; once onDestroyView has nulled binding, this skips all
        // view updates.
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
                entries.add(ChartEntry(0f, startValue))
                var valueLast: Float = 0f
                // Each record adds a circled point, and the last one is added twice, the copy
                // without a circle. With one record (3,5), the points are (0,1), (3,5) circled,
                // (3,5), and then (6,5) from below.
                records!!.forEachIndexed { index, it ->
                    entries.add(ChartEntry(it.xValue, it.yValue, drawCircles = true))
                    if (index == records!!.size-1){
                        valueLast = it.yValue
                        entries.add(ChartEntry(it.xValue, valueLast))
                    }
                }

                // valueLast is always set from the last record here, because this branch runs only
                // when records is not empty.
                entries.add(ChartEntry(endValue, valueLast))
                ChartHelper().setupLineChart(binding!!.chatView,context,entries,timeLabels,2)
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
