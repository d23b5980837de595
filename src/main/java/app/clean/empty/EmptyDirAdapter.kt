/*
 * Shows empty-folder entries as fc_audio_item rows with name, size, modification date, an archive
 * icon and a check box drawn from each entry's selected flag. ListAdapter diffs submitted lists
 * with Diff, keyed on folder path. A tap on the row body goes to onItemClick; the adapter never
 * changes selection itself, so the click handler flips selected and names the row to redraw.
 */
package app.clean.empty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.InfoPanelBinding
import app.junk.clean.SizeTextBinder
import com.mirevik.optimize.booster.junkcleaner.master.R
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Empty folders of the full-clean list, one row each (the audio list's row layout); a tap on a row
 * is handed to onItemClick with the row's item and position.
 */
class EmptyDirAdapter(fragment: Fragment) : ListAdapter<EmptyDirItem, EmptyDirAdapter.EmptyDirViewHolder>(Diff()) {
    /**
     * While this is null, taps on rows do nothing.
     */
    @JvmField var onItemClick: ((EmptyDirItem, Int) -> Unit)? = null
    /**
     * Dates come out as four-digit year, month and day joined by slashes, in the default time
     * zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy/MM/dd")

    class EmptyDirViewHolder(val binding: InfoPanelBinding) : RecyclerView.ViewHolder(binding.rootView) {
        companion object { const val DEFAULT_VALUE = 0 }
    }

    /** Called after a row's check state is flipped in place (battery.opt.ClickDispatcher case 2). */
    @JvmField var onSelectionChanged: (() -> Unit)? = null

    /**
     * Public so callers outside the adapter can read an entry by its position.
     */
    public override fun getItem(position: Int): EmptyDirItem = super.getItem(position)

    class Diff : DiffUtil.ItemCallback<EmptyDirItem>() {
        // Two entries are the same row when their folder paths match; contents also compare
        // selected, so a changed selection counts as a changed row on the next submitted list.
        override fun areItemsTheSame(oldItem: EmptyDirItem, newItem: EmptyDirItem) = oldItem.file.path == newItem.file.path
        override fun areContentsTheSame(oldItem: EmptyDirItem, newItem: EmptyDirItem) =
            oldItem.file.path == newItem.file.path && oldItem.selected == newItem.selected
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmptyDirViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fc_audio_item, parent, false)
        // Each of the seven child views is found by id in the inflated row, and !! throws at once
        // if the layout lacks one.
        return EmptyDirViewHolder(InfoPanelBinding(view as RelativeLayout, view.findViewById<ImageView>(R.id.boost_check_iv)!!,
            view.findViewById<TextView>(R.id.fc_item_date_tv)!!, view.findViewById<View>(R.id.fc_item_divider)!!,
            view.findViewById<LinearLayout>(R.id.fc_item_body)!!, view.findViewById<TextView>(R.id.app_clean_item_name)!!,
            view.findViewById<ImageView>(R.id.fc_item_icon)!!, view.findViewById<TextView>(R.id.scan_size_tv)!!))
    }

    override fun onBindViewHolder(holder: EmptyDirViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            bodyText.text = item.file.name
            SizeTextBinder.bindSize(item.file.size, footerText)
            // A lastModified of zero or less shows an empty date instead of the epoch start.
            titleText.text = if (item.file.lastModified > 0) dateFormat.format(Date(item.file.lastModified)) else ""
            arrowImage.setImageResource(R.drawable.ic_archive)
            iconImage.setImageResource(if (item.selected) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_unchecked)
            // The listener reads layoutPosition at tap time instead of capturing position, so the
            // entry and index passed on still match after rows move.
            bodyLayout.setOnClickListener { onItemClick?.invoke(getItem(holder.layoutPosition), holder.layoutPosition) }
        }
    }
}
