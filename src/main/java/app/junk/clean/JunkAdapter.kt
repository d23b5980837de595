/*
 * Shows a list whose position 0 is an animated size header and position 1 a select-all row.
 * Positions from 2 on map to currentList entries, drawn as a category row when isTitle is set and
 * as an item row otherwise. The header and select-all values come from the two SizeValue objects,
 * and item state comes from each JunkInfo. A category's check state is recomputed from
 * JunkDataHolder.items on every bind. Row clicks are handed to listener objects that receive this
 * adapter and the holder.
 */
package app.junk.clean

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.battery2.UiHelpers
import app.billing.ProductClickListener
import app.binding.ExpandableRowBinding
import app.binding.LinearThreeTextBinding
import app.binding.ListRowBinding
import app.binding.ShapeImageListBinding
import app.charging.AnimatorUtils
import app.home.HomeClickListener
import app.listeners.MultiClickListener
import app.observer.SizeValue
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.bumptech.glide.Glide
import java.text.DecimalFormat

class JunkAdapter(
    private val context: Context,
    val headerState: SizeValue,
    val totalSize: SizeValue,
) : ListAdapter<JunkInfo, RecyclerView.ViewHolder>(JunkDiffCallback()) {

    @JvmField var onSelectionChanged: ((Boolean, JunkType, Int) -> Unit)? = null
    @JvmField var onItemClick: ((JunkInfo, Int) -> Unit)? = null
    @JvmField var onItemToggled: ((Int, Boolean, Int, JunkType) -> Unit)? = null
    @JvmField var onFinished: (() -> Unit)? = null

    /**
     * Built on first use and shared by every bind, so each badge and avatar load is fit-center
     * with 8-pixel rounded corners.
     */
    val glide by lazy {
        Glide.with(context).asDrawable().fitCenter().transform(
            RoundedCorners(8),
        )
    }

    /**
     * Cleared on the first header bind, so the count-up animation plays once per adapter and later
     * header binds show the final value directly.
     */
    private var firstAnimation = true
    /**
     * Used by AnimatedTextListener on each frame, so 12.3456 shows as 12.35.
     */
    var sizeFormat = DecimalFormat("0.00")
    /**
     * Replaced by the count-up animator on the first header bind.
     */
    var animator = ValueAnimator()
    /**
     * The two fixed rows come before the list, so an empty currentList still gives 2 rows: the
     * header and select-all.
     */
    override fun getItemCount(): Int {
        return currentList.size + 2
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return 0
        }
        if (position == 1) {
            return 1
        }
        // Position 5 reads list index 3. Return values 2 and 3 must match the holders built in
        // onCreateViewHolder.
        val junkInfo = getItem(position - 2)
        return if (junkInfo.isTitle) {
            2
        } else {
            3
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderHolder) {
            val b = holder.binding
            if (firstAnimation) {
                firstAnimation = false
                b.value.text = headerState.unit
                // Counts from 0 to headerState.value over 900 ms. AnimatedTextListener in mode 0
                // casts this binding and adapter back and writes the formatted number into label
                // on each frame, while value holds the unit.
                animator = ValueAnimator.ofFloat(0f, headerState.value)
                animator.duration = 900
                AnimatorUtils.setLinearInterpolator(animator)
                animator.addUpdateListener(
                    AnimatedTextListener(
                        binding = b,
                        owner = this,
                        mode = 0,
                    ),
                )
                animator.start()
            } else {
                // The raw Float is shown without sizeFormat, so 1.5 appears as 1.5 rather than the
                // 1.50 an animated frame would show.
                b.label.text = headerState.value.toString()
                b.value.text = headerState.unit
            }

        } else if (holder is SelectableHolder) {
            val b = holder.binding
            b.title.text = context.getString(R.string.select_all)
            b.subtitle.text = totalSize.toString()

            // The icon follows the holder's own checked flag, not the items' state.
            b.icon.setImageResource(
                if (holder.checked) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_unchecked,
            )
            // Click code 0 is passed along with the holder, adapter and binding, and ClickListener
            // decides what to toggle.
            b.container.setOnClickListener(
                ClickListener(holder, this, b, 0),
            )

        } else if (holder is JunkItemHolder) {
            // Uses layoutPosition minus the two fixed rows rather than the position argument.
            val item = getItem(holder.layoutPosition - 2)
            val b = holder.binding

            b.titleText.text = item.name
            SizeTextBinder.bindSize(item.size, b.subtitleText)
            b.icon.setImageResource(
                if (item.isChecked) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_unchecked,
            )

            HomeClickListener(this, holder, 1).let {
                b.layout.setOnClickListener(it)
            }

            // Reset on every bind so a recycled row does not keep a residual avatar or another
            // scale type.
            b.avatar.isVisible = false
            b.badge.scaleType = ImageView.ScaleType.FIT_CENTER
            when (item.type) {
                JunkType.APK -> {
                    UiHelpers.loadPackageIcon(glide, item.packageName)
                        .into(b.badge)
                }

                JunkType.APP_CACHE -> {
                    glide
                        .load(R.drawable.dr_junk_type_running_apps)
                        .into(b.badge)
                }

                JunkType.AD -> {
                    glide
                        .load(R.drawable.dr_junk_type_ads)
                        .into(b.badge)
                }

                JunkType.TEMP, JunkType.LOG -> {
                    glide
                        .load(R.drawable.dr_junk_type_temporal)
                        .into(b.badge)
                }

                JunkType.SYSTEM_CACHE -> {
                    glide
                        .load(R.drawable.dr_junk_type_irrelevant_picture)
                        .into(b.badge)
                }

                // Residual rows are the only ones with two images: a fixed badge plus the package
                // icon in the avatar.
                JunkType.APP_RESIDUAL -> {
                    b.badge.setImageResource(R.drawable.ic_junk_residual)
                    b.avatar.isVisible = true
                    UiHelpers.loadPackageIcon(glide, item.packageName)
                        .into(b.avatar)
                }
            }

        } else if (holder is JunkDetailHolder) {
            val realItem = getItem(holder.layoutPosition - 2)
            val b = holder.binding
            b.apply {
                // This when is an expression, so every JunkType needs a title string here.
                title.text = context.getString(
                    when (realItem.type) {
                        JunkType.SYSTEM_CACHE -> R.string.irrelevant_pictures
                        JunkType.TEMP, JunkType.LOG -> R.string.temporal_files
                        JunkType.AD -> R.string.ads
                        JunkType.APP_CACHE -> R.string.running_apps
                        JunkType.APK -> R.string.apk_files
                        JunkType.APP_RESIDUAL -> R.string.junk
                    },
                )
                // Category rows show the group's totalSize, not the size of a single item.
                SizeTextBinder.bindSize(realItem.totalSize, summary)
            }

            // row1 and row2 get different listeners, with codes 2 and 1, for the same item and
            // holder.
            b.row1.setOnClickListener(
                MultiClickListener(realItem, this, holder, 2),
            )

            ProductClickListener(realItem, this, holder, 1).let {
                b.apply {
                    row2.setOnClickListener(it)
                }
            }
            // all() returns true for an empty list, so a type with no entries in
            // JunkDataHolder.items is drawn checked. The result is written back to isAllChecked on
            // each bind.
            val list = JunkDataHolder.items.filter { it.type == realItem.type }
            val checked = list.all { it.isChecked }
            realItem.isAllChecked = checked
            b.apply {
                icon.setImageResource(
                    if (checked) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_unchecked,
                )
                // The arrow follows isShowItem: a down arrow when expanded and a right arrow when
                // collapsed.
                badge.setImageResource(
                    if (realItem.isShowItem) R.drawable.ic_dropdowwn else R.drawable.ic_dropright,
                )

            }

        }


    }


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): RecyclerView.ViewHolder {
        // Types 0 to 2 get their own bindings, and any other value gets the item row.
        if (viewType == 0) {
            val b =
                LinearThreeTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HeaderHolder(b)
        }
        if (viewType == 1) {
            val b =
                ListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SelectableHolder(b)
        }
        if (viewType == 2) {
            val b = ExpandableRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val h = JunkDetailHolder(b)
            return h
        }
        val b = ShapeImageListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val h = JunkItemHolder(b)
        return h

    }


    class JunkDiffCallback : DiffUtil.ItemCallback<JunkInfo>() {
        override fun areContentsTheSame(
            oldItem: JunkInfo,
            newItem: JunkInfo,
        ): Boolean {
            // The same path with a flipped isChecked counts as changed content, so that row is
            // rebound.
            return oldItem.path == newItem.path && oldItem.isChecked == newItem.isChecked
        }

        override fun areItemsTheSame(
            oldItem: JunkInfo,
            newItem: JunkInfo,
        ): Boolean {
            return oldItem.path == newItem.path
        }
    }

    inner class HeaderHolder(val binding: LinearThreeTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class SelectableHolder(
        val binding: ListRowBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Starts true, so select-all is drawn checked until something changes the flag.
         */
        @JvmField var checked = true
    }

    inner class JunkItemHolder(val binding: ShapeImageListBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class JunkDetailHolder(val binding: ExpandableRowBinding) :
        RecyclerView.ViewHolder(binding.root)
}
