/*
 * Shows scanned large files in a RecyclerView list, with one summary header above them, then rows
 * for file categories and rows for single files. Adapter position p maps to list item p - 1, so
 * every lookup subtracts one and the item count adds one. A category row takes its check state
 * from all ScanHolder.items of the same type. A file row shows that file's own check flag and
 * loads thumbnails or app icons through one shared Glide manager. The header animates the
 * SizeValue total once and shows it without animation afterwards. Clicks go to listener classes
 * that receive this adapter, the holder and an integer code.
 */
package app.largefiles

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.appdata.TextResources
import app.battery2.dpToPx
import app.binding.ExpandableRowBinding
import app.binding.LinearThreeTextBinding
import app.binding.ShapeImageListBinding
import app.charging.AnimatorUtils
import app.home.HomeClickListener
import com.bumptech.glide.request.RequestOptions
import app.junk.clean.AnimatedTextListener
import app.junk.clean.ClickListener
import app.junk.clean.FileCategory
import app.junk.clean.SizeTextBinder
import app.listeners.MultiClickListener
import app.observer.LargeFile
import app.observer.SizeValue
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.bumptech.glide.Glide
import java.text.DecimalFormat

/**
 * settings supplies the number and unit for the header row. context must be non-null by the time a
 * video, image or APK row is bound, because glideManager dereferences it with !! on first use.
 */
class LargeFileAdapter(context: Context?, val settings: SizeValue) : ListAdapter<LargeFile, RecyclerView.ViewHolder>(FileDiffCallback()) {
    // Lambda properties
    var onCategoryChecked: ((Boolean, FileCategory, Int) -> Unit)? = null
    var onCategoryClick: ((Int, Boolean, Int, FileCategory) -> Unit)? = null
    var onFileClick: ((LargeFile, Int) -> Unit)? = null

    // Media Properties
    private val glideManager by lazy { Glide.with(context!!) }
    /**
     * RequestOptions.frame takes microseconds, so video thumbnails come from the frame at 4
     * seconds. The corner radius is 9dp converted to pixels, or 0 if context is null.
     * setDefaultRequestOptions replaces the defaults of the shared manager. So once this lazy
     * value is first used, later loads started on glideManager also start from these options.
     */
    private val thumbnailRequest by lazy { glideManager
        .setDefaultRequestOptions(RequestOptions()
        .frame(4000000L).centerCrop()
        .error(R.drawable.ic_placeholders)
        .placeholder(R.drawable.ic_placeholders)
        .apply(RequestOptions()
            .transforms(
                CenterCrop(),
                RoundedCorners(context?.let { dpToPx(it, 9f).toInt() } ?: 0
                ))
        )
    ) }

    /**
     * Stays true until the header is first bound, then stays false for the adapter's lifetime.
     * Rebinding the header, for example after scrolling back or a notify, therefore never replays
     * the animation.
     */
    private var animateNext = true
    var sizeFormat = DecimalFormat("0.00")
    /**
     * Replaced by a new animator each time the header animation starts. The field keeps a
     * reference to the most recent one.
     */
    var animator = ValueAnimator()

    // 0: summary header, 1: category row, 2: file row
    override fun getItemViewType(position: Int): Int {
        // Position 0 has no list item behind it.
        if (position == 0) return 0
        // The item at position - 1 belongs to this row. Example: the list [VIDEO title, a.mp4]
        // gives positions 0, 1 and 2 the types 0, 1 and 2.
        if (!getItemAt(position - 1).isTitle) return 2
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FileHolder -> {
                // Uses the holder's layoutPosition rather than the position parameter, shifted by
                // one to skip the header.
                val currentItem = getItemAt(holder.layoutPosition - 1)
                val binding = holder.binding

                when(currentItem.type) {
                    FileCategory.VIDEO -> {
                        TextResources.setText(R.string.video_files, binding.title)
                        SizeTextBinder.bindSize(currentItem.totalSize, binding.summary)
                        binding.chevron.setImageResource(R.drawable.ic_video)
                    }

                    FileCategory.AUDIO -> {
                        TextResources.setText(R.string.audio_files, binding.title)
                        SizeTextBinder.bindSize(currentItem.totalSize, binding.summary)
                        binding.chevron.setImageResource(R.drawable.ic_audio)
                    }

                    FileCategory.IMAGE -> {
                        TextResources.setText(R.string.image_files, binding.title)
                        SizeTextBinder.bindSize(currentItem.totalSize, binding.summary)
                        binding.chevron.setImageResource(R.drawable.ic_image)
                    }

                    FileCategory.APK -> {
                        TextResources.setText(R.string.application_files, binding.title)
                        SizeTextBinder.bindSize(currentItem.totalSize, binding.summary)
                        binding.chevron.setImageResource(R.drawable.ic_apps)
                    }

                    FileCategory.DOCUMENT -> {
                        TextResources.setText(R.string.document_files, binding.title)
                        SizeTextBinder.bindSize(currentItem.totalSize, binding.summary)
                        binding.chevron.setImageResource(R.drawable.ic_document)
                    }

                    FileCategory.OTHER -> {
                        // OTHER is shown with the archive label and archive icon.
                        TextResources.setText(R.string.archive_files, binding.title)
                        SizeTextBinder.bindSize(currentItem.totalSize, binding.summary)
                        binding.chevron.setImageResource(R.drawable.ic_archive)
                    }
                }
                // The divider appears only when isShowTop is set, and takes no space otherwise.
                binding.divider.setVisibility(if (currentItem.isShowTop) View.VISIBLE else View.GONE)
                binding.row1.setOnClickListener(ClickListener(currentItem, this, holder, 2))
                binding.row2.setOnClickListener(MultiClickListener(currentItem, this, holder, 3))

                // Check whether every file of this category is selected
                val allChecked = ScanHolder.items.filter { it.type == currentItem.type }.all { it.isChecked }
                // isAllChecked is written during binding, so it reflects ScanHolder.items as of
                // this row's last bind. If no item of this type exists, all() returns true and the
                // checkbox shows as selected.
                currentItem.isAllChecked = allChecked
                binding.icon.setImageResource(
                    if (
                        allChecked
                    ) R.drawable.ic_checkbox_selected
                    else R.drawable.ic_checkbox_unselceted
                )

                // Check for expand
                binding.badge.setImageResource(
                    if (currentItem.isShowItem) R.drawable.ic_minimize_arrow
                    else R.drawable.ic_expand_arrow
                )
            }
            is MediaHolder -> {
                // Same one-row offset for the header as in category rows.
                val currentItem = getItemAt(holder.layoutPosition - 1)
                val binding = holder.binding
                binding.titleText.text = currentItem.name

                SizeTextBinder.bindSize(currentItem.size, binding.subtitleText)
                binding.icon.setImageResource(
                    if (
                        currentItem.isChecked
                    ) R.drawable.ic_checkbox_selected
                    else R.drawable.ic_checkbox_unselceted
                )
                val onClickListener = HomeClickListener(this, holder, 2)
                binding.layout.setOnClickListener(onClickListener)

                // The avatar and scale type are reset on every bind because recycled holders may
                // have shown another category. VIDEO and IMAGE switch the badge to CENTER_CROP,
                // and APK shows the avatar again.
                binding.avatar.setVisibility(View.GONE)
                binding.badge.setScaleType(ImageView.ScaleType.FIT_CENTER)

                when(currentItem.type) {
                    FileCategory.VIDEO -> {
                        (binding.badge).setScaleType(ImageView.ScaleType.CENTER_CROP)
                        // Video rows reuse the shared thumbnail request, with its frame time and
                        // rounded corners.
                        thumbnailRequest.load(currentItem.path).into(binding
                            .badge)
                    }

                    FileCategory.IMAGE -> {
                        (binding.badge).setScaleType(ImageView.ScaleType.CENTER_CROP)
                        // Image rows build their own request, and the corner radius is computed
                        // from App.appContext rather than the constructor context.
                        glideManager.asDrawable().centerCrop()
                            .load(currentItem.path)
                            .error(R.drawable.ic_placeholders)
                            .placeholder(R.drawable.ic_placeholders)
                            .apply(RequestOptions().transforms(
                                CenterCrop(),
                                RoundedCorners(dpToPx(App.appContext, 9f).toInt()
                                )))
                            .into(binding.badge)
                    }

                    FileCategory.AUDIO -> {
                        binding.badge.setImageResource(R.drawable.ic_audio_placeholder)
                    }

                    FileCategory.OTHER -> {
                        binding.badge.setImageResource(R.drawable.ic_placeholders)
                    }

                    FileCategory.APK -> {
                        binding.badge.setImageResource(R.drawable.ic_apps_placeholder)
                        binding.avatar.setVisibility(View.VISIBLE)
                        // The badge keeps a fixed placeholder. The app icon is loaded from the
                        // file path into the avatar, with the system default app icon as
                        // placeholder and fallback.
                        glideManager.asDrawable().load(currentItem.path).error(
                            android.R.drawable.sym_def_app_icon).placeholder(
                            android.R.drawable.sym_def_app_icon
                        ).into(
                            binding.avatar)
                    }

                    FileCategory.DOCUMENT -> {
                        binding.badge.setImageResource(R.drawable.ic_document_placeholder)
                    }
                }
            }

            is SummaryHolder -> {

                val binding = holder.binding
                // Only the first header bind takes this branch, because the flag is cleared at
                // once.
                if (animateNext) {
                    animateNext = false
                    binding.value.text = settings.unit
                    // Animates from 0 to settings.value over 900 ms with a linear interpolator.
                    // AnimatedTextListener receives the binding, this adapter and the code 1 on
                    // each update. Example: a value of 3.5 passes through the values between 0 and
                    // 3.5 over that time.
                    animator = ValueAnimator.ofFloat(0f, settings.value)
                    animator.setDuration(900)
                    AnimatorUtils.setLinearInterpolator(animator)
                    animator.addUpdateListener(AnimatedTextListener(binding, this, 1))
                    animator.start()
                } else {
                    // Later binds write the float with toString, without sizeFormat, so 3.5f shows
                    // as "3.5".
                    binding.label.text = settings.value.toString()
                    binding.value.text = settings.unit
                }
            }
        }
    }

    /**
     * The index goes straight into currentList, so callers must pass the adapter position minus
     * one.
     */
    private fun getItemAt(position: Int) = getItem(position)

    override fun getItemCount(): Int {
        // One extra row for the header, so an empty list still shows the summary row.
        return currentList.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The else branch covers type 2 and any other value, and each inflates a file row.
        return when (viewType) {
            0 -> {
                SummaryHolder(LinearThreeTextBinding.inflate
                    (LayoutInflater.from(parent.context), parent, false)
                )
            }

            1 -> {
                FileHolder(ExpandableRowBinding.inflate
                    (LayoutInflater.from(parent.context), parent, false)
                )
            }
            else -> {
                MediaHolder(ShapeImageListBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

    inner class SummaryHolder(val binding: LinearThreeTextBinding) : RecyclerView.ViewHolder(binding.root)

    inner class FileHolder(val binding: ExpandableRowBinding) : RecyclerView.ViewHolder(binding.root)

    inner class MediaHolder(val binding: ShapeImageListBinding) : RecyclerView.ViewHolder(binding.root)

    class FileDiffCallback : DiffUtil.ItemCallback<LargeFile>() {
        override fun areContentsTheSame(oldItem: LargeFile, newItem: LargeFile): Boolean {
            // Only path and isChecked are compared. Between two submitted lists, an item with the
            // same path and check state counts as unchanged even if fields such as size or
            // isShowItem differ.
            return oldItem.path == newItem.path && oldItem.isChecked == newItem.isChecked
        }

        override fun areItemsTheSame(oldItem: LargeFile, newItem: LargeFile): Boolean {
            // Identity is the path alone, so two entries with the same path are treated as one
            // item when diffing.
            return oldItem.path == newItem.path
        }
    }
}
