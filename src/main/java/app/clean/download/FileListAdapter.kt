/*
 * Lists FCFile entries in a RecyclerView below one summary header row that always sits at position
 * 0. The list holds category title rows (isTitle) and per-file media rows. Because of the header
 * every adapter position is one ahead of its list index, so getItemCount adds one and each row
 * reads getItem(layoutPosition - 1). The header counts its size value up from zero on the first
 * bind only, under the control of animateOnBind. Category rows work out their select-all state
 * from DownloadHolder.items, and row clicks go to listener objects that get this adapter and the
 * holder.
 */
package app.clean.download

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.batterysaver.ui.TextAnimationUpdater
import app.binding.FileItemBinding
import app.binding.ShapeImageListBinding as MediaItemBinding
import app.binding.LinearThreeTextBinding as SummaryBinding
import app.battery2.dpToPx
import app.charging.AnimatorUtils
import app.junk.clean.ClickListener
import app.junk.clean.FileCategory
import app.junk.clean.SizeTextBinder
import app.observer.FCFile
import app.observer.SizeValue
import apkmanager.ViewClickListener
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.R
import java.text.DecimalFormat
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.appdata.TextResources as ResourceTextBinder
import com.bumptech.glide.request.RequestOptions

class FileListAdapter(context: Context?, val settings: SizeValue) :
    ListAdapter<FCFile, RecyclerView.ViewHolder>(FileDiffCallback()) {

    @JvmField var onSelectionChanged: ((isSelected: Boolean, fileType: FileCategory, position: Int) -> Unit)? = null
    var onAction: ((actionType: Int, isMainAction: Boolean, flag: Int, fileType: FileCategory) -> Unit)? = null
    var onItemSelect: ((file: FCFile, position: Int) -> Unit)? = null

    /**
     * Built on first use; a null context throws here, at the first Glide load, not when the
     * adapter is constructed.
     */
    val glideManager by lazy { com.bumptech.glide.Glide.with(context!!) }
    /**
     * setDefaultRequestOptions returns the Glide RequestManager, so this value is the manager
     * itself with defaults applied, and loads made on glideManager after this runs also start from
     * those defaults. The frame option is in microseconds, so video thumbnails are taken at 4
     * seconds, then center-cropped with 9 dp rounded corners.
     */
    val requestOptions by lazy {
        val icon = R.drawable.a_e_eng_xml__af_jcl_temp_fc_file
        val requestOptions = RequestOptions()
            .frame(4000000L)
            .centerCrop()
            .error(icon)
            .placeholder(icon)
        glideManager.setDefaultRequestOptions(
            requestOptions.apply(
                RequestOptions().transforms(
                    CenterCrop(),
                    RoundedCorners(if (context != null) dpToPx(context, 9.0f).toInt() else 0)
                )
            )
        )
    }

    /**
     * Stays true until the header's first bind starts the count-up; later binds write the final
     * value at once. Setting it back to true replays the animation.
     */
    var animateOnBind = true
    /**
     * Two fixed decimals, e.g. 1.5 formats as "1.50".
     */
    var sizeFormat = DecimalFormat("0.00")
    /**
     * Replaced by a configured animator on the header's first animated bind.
     */
    var progressAnimator: ValueAnimator = ValueAnimator()

    /**
     * The view types must match getItemViewType: 0 is the header, 1 a category row, and any other
     * value a media row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = SummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(this, binding)
            }

            1 -> {
                val binding = FileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FileTypeViewHolder(this, binding)
            }

            else -> {
                val binding = MediaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MediaViewHolder(this, binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            val binding = holder.binding
            // The flag is cleared before the animation starts, so a rebind during the 900 ms
            // animation takes the else branch instead of starting a second animator.
            if (animateOnBind) {
                animateOnBind = false

                val size = settings
                binding.value.text = size.unit

                // For example, a settings value of 12.5 animates 0.0 to 12.5 linearly, and
                // TextAnimationUpdater (kind 1) gets every frame.
                progressAnimator = ValueAnimator.ofFloat(0.0f, size.value)
                progressAnimator.duration = 900L
                AnimatorUtils.setLinearInterpolator(progressAnimator)

                progressAnimator.addUpdateListener(TextAnimationUpdater(binding, this, 1))
                progressAnimator.start()
            }else{
                // Writes the raw Float text, e.g. "12.5", with no DecimalFormat applied.
                binding.label.text = settings.value.toString()
                val fcClean_value_suffix: String = holder.owner.settings.unit
                binding.value.text = fcClean_value_suffix
            }

        } else if (holder is MediaViewHolder) {
            // Minus one skips the header: layout position 3 shows list index 2.
            val item = getItem(holder.layoutPosition -1)
            val binding = holder.binding
            binding.titleText.text = item.name
            val subtitleText = binding.subtitleText
            val size=item.size
            SizeTextBinder.bindSize(size,subtitleText)
            binding.icon.setImageResource(
                if (item.isChecked) R.drawable.new_status_all_selected else R.drawable.new_status_all_not_select

            )

            // Kind 3 tells the shared click listener that this is a media row.
            binding.layout.setOnClickListener(ViewClickListener(this, holder,3))

            // Recycled views keep earlier state, so the avatar and badge scale type are reset on
            // every bind, and only the branches that need another look change them again.
            binding.avatar.visibility = View.GONE
            binding.badge.scaleType = ImageView.ScaleType.FIT_CENTER
            // Branches follow FileCategory declaration order, so reordering that enum changes which
            // icon each type gets.
            when (item.type.ordinal) {
                // Uses the preconfigured manager, so this row gets the 4-second frame, the crop
                // and the rounded corners from the defaults.
                0 -> {

                    binding.badge.scaleType = ImageView.ScaleType.CENTER_CROP
                    val load = requestOptions.load(item.path)
                    load.into(binding.badge)
                }

                1 -> binding.badge.setImageResource(R.drawable.ic_audio_placeholder)
                // Builds the same crop and 9 dp corners for each request, using the application
                // context to size the radius.
                2 -> {
                    binding.badge.scaleType = ImageView.ScaleType.CENTER_CROP
                    val request2 = glideManager.asDrawable()
                        .centerCrop()
                        .load(item.path)
                        .error(R.drawable.a_e_eng_xml__af_jcl_temp_fc_file)
                        .placeholder(R.drawable.a_e_eng_xml__af_jcl_temp_fc_file)
                    val application = RequestOptions()
                    val centerCropTransform = CenterCrop()
                    val circleCrop = RoundedCorners(dpToPx(App.getAppContext(), 9.0f).toInt())
                    request2.apply(application.transforms(centerCropTransform, circleCrop)).into(binding.badge)
                }

                // The badge gets a fixed placeholder while the path loads into the avatar, with
                // the default app icon as placeholder and on failure.
                3 -> {
                    binding.badge.setImageResource(R.drawable.fcfile_placeholder)
                    binding.avatar.visibility = View.VISIBLE
                    val load2 = glideManager.asDrawable().load(item.path)
                        .error(android.R.drawable.sym_def_app_icon)
                        .placeholder(android.R.drawable.sym_def_app_icon)
                    load2.into(binding.avatar)
                }

                4 -> binding.badge.setImageResource(R.drawable.fcfile_filter_document)
                // An ordinal outside 0–5 leaves the badge showing whatever the recycled view held
                // before.
                5 -> binding.badge.setImageResource(R.drawable.a_e_eng_xml__af_jcl_temp_fc_file)
            }
        } else if (holder is FileTypeViewHolder) {
             // Category rows also read list index layoutPosition - 1.
             val item = getItem(holder.layoutPosition - 1)
            val binding = holder.binding
            // Each ordinal picks a title string and icon; the subtitle always shows the category's
            // totalSize.
            when (item.type.ordinal) {
                0 -> {
                    val title = binding.title
                    ResourceTextBinder.setText(R.string.video_files, title)

                    val subtitle = binding.subtitle
                    SizeTextBinder.bindSize(item.totalSize, subtitle)

                    binding.arrow.setImageResource(R.drawable.ic_video)
                }

                1 -> {
                    val title3 = binding.title
                    ResourceTextBinder.setText(R.string.audio_files, title3)

                    val subtitle3 = binding.subtitle
                    SizeTextBinder.bindSize(item.totalSize, subtitle3)

                    binding.arrow.setImageResource(R.drawable.ic_audio)
                }

                2 -> {
                    val title5 = binding.title
                    ResourceTextBinder.setText(R.string.image_files, title5)

                    val subtitle5 = binding.subtitle
                    SizeTextBinder.bindSize(item.totalSize, subtitle5)

                    binding.arrow.setImageResource(R.drawable.ic_image)
                }

                3 -> {
                    val title2 = binding.title
                    ResourceTextBinder.setText(R.string.fcFile_filter_title_apk, title2)

                    val subtitle2 = binding.subtitle
                    SizeTextBinder.bindSize(item.totalSize, subtitle2)

                    binding.arrow.setImageResource(R.drawable.fcfile_title_apkrow)
                }

                4 -> {
                    val title4 = binding.title
                    ResourceTextBinder.setText(R.string.document_files, title4)

                    val subtitle4 = binding.subtitle
                    SizeTextBinder.bindSize(item.totalSize, subtitle4)

                    binding.arrow.setImageResource(R.drawable.ic_document)
                }

                5 -> {
                    val title6 = binding.title
                    ResourceTextBinder.setText(R.string.archive_files, title6)

                    val subtitle6 = binding.subtitle
                    SizeTextBinder.bindSize(item.totalSize, subtitle6)

                    binding.arrow.setImageResource(R.drawable.ic_archive)
                }
            }
            // The divider is shown only for rows flagged isShowTop.
            binding.divider.visibility = if (item.isShowTop) View.VISIBLE else View.GONE
            
            // The second row and the first row get separate listeners; ClickListener's kind 1
            // marks the category row.
            binding.secondRow.setOnClickListener(FileItemClickListener(item, this, holder))

            binding.firstRow.setOnClickListener(ClickListener(item, this, holder,1))
            

            // A category counts as fully selected when every file of its type is checked
            val list=DownloadHolder.items
            // Checked against the global DownloadHolder.items, not currentList. Three files of
            // this type with two checked gives false, and a type with no files counts as all
            // checked.
            val filteredList = list.filter { it.type == item.type }
             val isAllChecked = if (filteredList.isNotEmpty()) {
                filteredList.all { it.isChecked }
            } else {
                true
            }

            // Binding writes the computed state back into the list item, so it stays current only
            // as of the last bind.
            item.isAllChecked = isAllChecked

            binding.icon.setImageResource(
                if (isAllChecked) R.drawable.new_status_all_selected else R.drawable.new_status_all_not_select
            )



            // The badge shows the expanded or the collapsed icon, depending on isShowItem.
            binding.badge.setImageResource(
                if (item.isShowItem) R.drawable.fcfile_title_top else R.drawable.fcfile_title_next
            )
        }
    }

    /**
     * Position 0 is always the header; any other position reads the list one index back, e.g.
     * position 3 checks currentList[2].isTitle.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return 0
        }
        if (currentList[position - 1].isTitle) {
            return 1
        }
        return 2
    }

    /** Public for the row click listeners, which read the row they were set on. */
    public override fun getItem(position: Int): FCFile = super.getItem(position)

    /**
     * The extra row is the header, so an empty list still shows one row.
     */
    override fun getItemCount(): Int {
        return currentList.size + 1
    }

    /**
     * Each holder keeps its adapter so that listeners and updaters given the holder can reach the
     * adapter's settings and callbacks.
     */
    class HeaderViewHolder(
        val owner: FileListAdapter,
        val binding: SummaryBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class MediaViewHolder(
        val owner: FileListAdapter, val binding: MediaItemBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    )

    class FileTypeViewHolder(
        val owner: FileListAdapter, val binding: FileItemBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    )

}
