/*
 * Backs a two-group expandable list of APK entries. Group positions 0 and 1 map to fixed keys, and
 * each key's child list is read from a map that callers fill from outside. Selection lives only in
 * each model's checked flag, which group and child rows read and flip directly. Every click
 * toggles flags, fires onSelectionChanged, then calls notifyDataSetChanged so all rows, including
 * the group checkbox, redraw from the new flags.
 */
package apkmanager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.binding.ImageCardBinding
import app.binding.ShapeImageBinding
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import app.observer.DeviceUtils as SizeFormatter
import app.battery2.dpToPx
import app.battery2.offsetViewInParent

class ApkExpandableAdapter(fragment: Fragment) : BaseExpandableListAdapter() {

    private val context: Context? = fragment.context
    /**
     * Built on first use and then reused for every icon load, so each request shares the drawable
     * type and fitCenter scaling.
     */
    private val glide by lazy { Glide.with(fragment).asDrawable().fitCenter() }
    /**
     * Invoked after a group or child click has already changed checked flags, and before the list
     * is redrawn.
     */
    @JvmField var onSelectionChanged: (() -> Unit)? = null
    val childrenByGroup: MutableMap<Int, List<ApkUiModel>> = mutableMapOf()
    /** The same map under the name the scan result observer fills it by. */
    @JvmField val dataMap: MutableMap<Int, List<ApkUiModel>> = childrenByGroup
    /**
     * Position 0 is key 10001, shown with the installed-apps string; any other key, here only
     * 10002, gets the APK-file string.
     */
    private val groupKeys = listOf(10001, 10002)

    override fun getGroupCount(): Int = groupKeys.size
    /**
     * A key missing from the map counts as an empty group rather than throwing.
     */
    override fun getChildrenCount(groupPosition: Int): Int =
        childrenByGroup[groupKeys[groupPosition]]?.size ?: 0
    override fun getGroup(groupPosition: Int): Any = groupKeys[groupPosition]
    /**
     * When the group has no list, a bare placeholder object is returned instead of a model.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any =
        childrenByGroup[groupKeys[groupPosition]]?.get(childPosition) ?: Object()
    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()
    override fun hasStableIds(): Boolean = true
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = false

    /**
     * 获取所有分组数据的聚合列表
     */
    fun getAllItems(): List<ApkUiModel> {
        // Concatenates the lists in the map's iteration order, which is insertion order for
        // mutableMapOf, and returns a separate list, so later changes to the groups do not alter
        // the result.
        val allItems = mutableListOf<ApkUiModel>()
        childrenByGroup.values.forEach {
            allItems.addAll(it)
        }
        return allItems.toList()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val holder: GroupViewHolder
        val view: View
        if (convertView == null) {
            val binding = ImageCardBinding.inflate(
                LayoutInflater.from(parent!!.context), parent, false
            )
            view = binding.root
            holder = GroupViewHolder(binding)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as GroupViewHolder
        }

        (holder.layout.layoutParams as LinearLayout.LayoutParams).apply {
            // lastIndex is 1, so only the group at position 1 gets a 10dp top margin. Position 0
            // is reset to zero because recycled rows keep their old params.
            if (groupPosition >= groupKeys.lastIndex) {
                setMargins(0, context?.dpToPx(10f)?.toInt() ?: 0, 0, 0)
            } else {
                setMargins(0, 0, 0, 0)
            }
        }

        val groupType = groupKeys[groupPosition]
        holder.indicatorView.setImageResource(
            if (isExpanded) R.drawable.icon_minus
            else R.drawable.icon_add
        )

        // Both keys must already be in the map when group rows are drawn, since a missing list
        // throws here.
        val children = childrenByGroup[groupType]!!
        val size = children.size
        val nameStr = if (groupType == 10001) {
            context?.getString(R.string.apk_installed, size)
        } else {
            context?.getString(R.string.apk_apk, size)
        }
        holder.nameView.text = nameStr ?: ""

        // An empty group always shows unchecked, and a group with 2 of 3 children checked also
        // shows unchecked.
        val isGroupChecked = children.isNotEmpty() && children.all { it.checked }
        holder.checkButton.setImageResource(
            if (isGroupChecked) R.drawable.icon_checkbox_selected
            else R.drawable.icon_checkbox_unselected
        )
        holder.checkButton.setOnClickListener {
            // Sets every child to the opposite of the shown state: all checked becomes all
            // cleared, and anything less becomes all checked. The list and flag are captured from
            // this draw, which is why the row is redrawn afterwards.
            children.forEach { child -> child.checked = !isGroupChecked }
            onSelectionChanged?.invoke()
            notifyDataSetChanged()
        }

        return view
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val view: View
        val holder: ChildViewHolder
        if (convertView == null) {
            val binding = ShapeImageBinding.inflate(
                LayoutInflater.from(parent!!.context), parent, false
            )
            view = binding.root
            holder = ChildViewHolder(binding)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ChildViewHolder
        }

        val children = childrenByGroup[groupKeys[groupPosition]]!!
        // Hides the divider under the final child; with 3 children, position 2 hides it and
        // positions 0 and 1 show it.
        holder.divider.visibility = if (childPosition >= children.lastIndex) View.INVISIBLE else View.VISIBLE

        val child = children[childPosition]
        // The icon is loaded from the APK file path itself.
        glide.load(child.data.apkPath).into(holder.iconView)
        holder.nameView.text = child.data.apkName
        holder.sizeView.text = SizeFormatter.formatSize(child.data.apkSize).toString()
        holder.statusView.setImageResource(
            if (child.checked) R.drawable.icon_checkbox_selected
            else R.drawable.icon_checkbox_unselected
        )
        holder.root.setOnClickListener {
            // Flips only this child; the group checkbox catches up when notifyDataSetChanged
            // redraws the group row.
            child.checked = !child.checked
            onSelectionChanged?.invoke()
            notifyDataSetChanged()
        }
        return view
    }

    inner class GroupViewHolder(binding: ImageCardBinding) {
        val root: View = binding.root
        val nameView: TextView = binding.nameTv
        val indicatorView: ImageView = binding.indicateIv
        val checkButton: ImageView = binding.checkBtn
        val layout: RelativeLayout = binding.rl
        init {
            offsetViewInParent(checkButton, 15F)
        }
    }

    inner class ChildViewHolder(binding: ShapeImageBinding) {
        val root: View = binding.root
        val iconView: ShapeableImageView = binding.apkIconIv
        val nameView: TextView = binding.apkNameTv
        val sizeView: TextView = binding.apkSizeTv
        val statusView: ImageView = binding.checkStatusIv
        val divider: View = binding.divider
    }
}
