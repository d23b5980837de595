/*
 * Displays stored power reports in a RecyclerView and supplies back navigation for the report
 * screens. The adapter keeps its own list of rows, filled by setItems. Each row is bound from its
 * PowerReportEntity: a chargingStatus of 1 picks the charging icon and title, and any other value
 * picks the discharging ones. A row click passes the row to itemClickListener, which is read at
 * click time, so it may be set after the rows are bound. The back-callback factories and
 * PowerReportBackClick each call navigateUp on the fragment's nav controller and do nothing when
 * there is none.
 */
package app.report.coroutine

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.battery2.getNavController
import com.mirevik.optimize.booster.junkcleaner.master.R
import java.text.SimpleDateFormat
import java.util.Date

/** The report list: one row per stored report, newest first; a click hands the row to itemClickListener. */
class PowerReportAdapter(private val fragment: Fragment) : RecyclerView.Adapter<PowerReportAdapter.Holder>() {
    @JvmField var itemClickListener: ((DischargingReport) -> Unit)? = null
    private val items = ArrayList<DischargingReport>()

    /**
     * Replaces the rows in place but does not notify the adapter, so the list redraws only after
     * the caller notifies it or sets the adapter.
     */
    fun setItems(list: List<DischargingReport>) {
        items.clear()
        items.addAll(list)
    }

    /**
     * Returns the backing list itself, not a copy, so a later setItems changes what an earlier
     * caller's reference shows.
     */
    fun getItems(): List<DischargingReport> = items

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a row layout that lacks any of these four ids fail when the holder is
         * created, not later at bind time.
         */
        val icon: ImageView = view.findViewById<ImageView>(R.id.report_item_icon)!!
        val title: TextView = view.findViewById<TextView>(R.id.report_item_title)!!
        val time: TextView = view.findViewById<TextView>(R.id.report_item_time)!!
        val level: TextView = view.findViewById<TextView>(R.id.report_item_level)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.power_report_item, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val entity = item.entity
        val charging = entity.chargingStatus == 1
        holder.icon.setImageResource(if (charging) R.drawable.report_charging_icon else R.drawable.report_discharging_icon)
        holder.title.setText(if (charging) R.string.report_item_charging else R.string.report_item_discharging)
        // A new formatter is built on every bind, using the default locale and time zone.
        // startTime and endTime are read as epoch milliseconds.
        val format = SimpleDateFormat("yy/MM/dd HH:mm")
        holder.time.text = format.format(Date(entity.startTime)) + " - " + format.format(Date(entity.endTime))
        holder.level.text = fragment.getString(R.string.report_level_range, entity.startPowerLevel, entity.endPowerLevel)
        // The click lambda is set again on every bind, replacing the one from the holder's
        // previous row, so a recycled holder reports the row it now shows.
        holder.itemView.setOnClickListener { itemClickListener?.invoke(item) }
    }
}

/** Space between the report rows. */
class PowerReportItemDecoration(private val fragment: Fragment) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // 8 dp is converted and truncated to pixels; for example, a density of 2.75 gives 22 px.
        // Only the bottom is set, so the last row also gets the gap.
        outRect.bottom = (8 * fragment.resources.displayMetrics.density).toInt()
    }
}

/** Back from a report screen: the screen before it (the list, or home from the list). */
private fun backCallback(fragment: Fragment) = object : OnBackPressedCallback(true) {
    // A null nav controller leaves the press consumed without any navigation, because the callback
    // is enabled.
    override fun handleOnBackPressed() {
        fragment.getNavController()?.navigateUp()
    }
}

/**
 * Each invoke returns a new enabled callback. The three factory classes build the same callback.
 */
class PowerReportBackCallback(private val fragment: Fragment) : () -> OnBackPressedCallback {
    override fun invoke() = backCallback(fragment)
}

class ChargingBackCallback(private val fragment: Fragment) : () -> OnBackPressedCallback {
    override fun invoke() = backCallback(fragment)
}

class DischargingBackCallback(private val fragment: Fragment) : () -> OnBackPressedCallback {
    override fun invoke() = backCallback(fragment)
}

/** The list's toolbar back button. */
class PowerReportBackClick(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
    /**
     * Does the same navigateUp as the system back callbacks.
     */
    override fun onClick(v: View?) {
        fragment.getNavController()?.navigateUp()
    }
}
