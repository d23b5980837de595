/*
 * FullCleanItemView is a result card that inflates the info_row layout into itself and reads its
 * icon, title and size text from the FullCleanItem styleable. FullCleanFragment calls setItems to
 * build up to four preview tiles, sets the text of sizeTv, and then sets the listener for the
 * action button. Each tile chooses its content from the MIME type. Images and videos are loaded
 * with Glide into the video image view. Other types get a fixed icon in the illustration view.
 * mBinding is assigned in the constructor, and every public member depends on it.
 */
package com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.getResourceIdOrThrow
import androidx.core.content.res.getStringOrThrow
import androidx.viewbinding.ViewBindings
import app.battery2.dpToPx
import app.binding.EmptyStateBinding
import app.binding.InfoRowBinding
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.mime.MimeTypes
import app.mime.ResourceLabels
import com.bumptech.glide.request.RequestOptions

public class FullCleanItemView : FrameLayout {
  /**
   * Created on first use; Glide.with(this) ties its requests to the lifecycle of the host this
   * view belongs to, whereas glideVideoImage binds to the Context.
   */
  private val glide: RequestManager by lazy { Glide.with(this) }

  private val glideVideoImage: RequestManager by lazy { Glide.with(context) }

  /**
   * Assigned by bindHeader during construction, so it is initialized before any public member can
   * run.
   */
  public lateinit var mBinding: InfoRowBinding

  /**
   * The size text lives in labelText, which bindHeader fills from styleable index 1.
   */
  public val sizeTv: TextView
    get() = mBinding.labelText

  public val titleTv: TextView
    get() = mBinding.valueText

  public val iconIv: ImageView
    get() = mBinding.iconView

  /**
   * This is the only constructor, and it takes an AttributeSet, which is the one LayoutInflater
   * calls when the card is declared in XML.
   */
  public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    bindHeader(context, attrs)
  }

  private fun bindHeader(context: Context, attrs: AttributeSet?) {
    // Inflating with attachToRoot false and then calling addView attaches the row as this
    // FrameLayout's only child.
    val view = LayoutInflater.from(context).inflate(R.layout.info_row, this, false)
    this.addView(view)
    val cleanButton = ViewBindings.findChildViewById<Button>(view, R.id.cleanBtn)
        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.cleanBtn)))
    val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.iconIv)
        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.iconIv)))
    val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.itemsLayout)
        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.itemsLayout)))
    val size = ViewBindings.findChildViewById<TextView>(view, R.id.sizeTv)
        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.sizeTv)))
    val title = ViewBindings.findChildViewById<TextView>(view, R.id.titleTv)
        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.titleTv)))
    val binding = InfoRowBinding(view as LinearLayout, cleanButton, icon, linearLayout, size,
        title)
    this.mBinding = binding
    // Indices 0, 1 and 2 are positions in the FullCleanItem styleable array. Each OrThrow getter
    // throws when its attribute is unset; each try block catches that, so a missing attribute
    // leaves the layout's own value in place.
    val typeArray = context.obtainStyledAttributes(attrs, R.styleable.FullCleanItem)
    try {
      icon.setImageResource(typeArray.getResourceIdOrThrow(0))
    } catch (e: Exception) {
      e.printStackTrace()
    }
    try {
      val titleText = typeArray.getStringOrThrow(2)
      binding.valueText.text = titleText
    } catch (e: Exception) {
      e.printStackTrace()
    }
    try {
      val sizeText = typeArray.getStringOrThrow(1)
      binding.labelText.text = sizeText
    } catch (e: Exception) {
      e.printStackTrace()
    }
    // Recycled only after all three reads, because a TypedArray must not be used after recycle.
    typeArray.recycle()
  }

  public fun setItems(items: List<Item>) {
    // Clearing first makes repeated calls replace the tiles instead of appending to them.
    mBinding.contentLayout.removeAllViews()
    // At most four tiles are built; six items produce tiles for indices 0 to 3.
    items.subList(0, if (items.size < 4) items.size else 4).forEachIndexed { index, file ->
      val container = mBinding.contentLayout
      val view = LayoutInflater.from(context).inflate(R.layout.empty_state,
          container, false)
      container.addView(view)
      val layout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.infoLayout)
          ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.infoLayout)))
      val illustrationIv = ViewBindings.findChildViewById<ImageView>(view, R.id.illustrationIv)
          ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.illustrationIv)))
      val illustrationIvVideo = ViewBindings.findChildViewById<ImageView>(view, R.id.illustrationIvVideo)
          ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.illustrationIvVideo)))
      val titleTv = ViewBindings.findChildViewById<TextView>(view, R.id.titleTv)
          ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.titleTv)))
      val root = view as RelativeLayout
      val itemBinding = EmptyStateBinding(root, layout, illustrationIv,
          illustrationIvVideo, titleTv)
      val layoutParams = root.layoutParams as LinearLayout.LayoutParams
      // Only the first three tiles get the 5.5 dp right margin, so gaps appear between tiles but
      // not after the last one.
      if (index < 3) {
        layoutParams.rightMargin = dpToPx(context, 5.5f).toInt()
        root.layoutParams = layoutParams
      }
      // Deferred until after layout, when measuredWidth is known; a tile 100 px wide is set to 110
      // px tall.
      root.post {
        layoutParams.width = itemBinding.root.measuredWidth
        layoutParams.height = (itemBinding.root.measuredWidth * 1.1).toInt()
        itemBinding.root.layoutParams = layoutParams
      }
      // Defaults are reset for every tile: the info layout is shown and the video image is hidden.
      // The image and video branches swap them.
      illustrationIv.scaleType = ImageView.ScaleType.FIT_CENTER
      itemBinding.infoLayout.visibility = VISIBLE
      itemBinding.illustrationIvVideo.visibility = GONE
      // The checks run in order, so a MIME type matching several tests takes the first branch,
      // starting with APK.
      if (MimeTypes.isApk(file.mimeType)) {
        illustrationIv.setImageResource(R.drawable.ic_baseline_android_24)
      } else if (MimeTypes.isVideo(file.mimeType)) {
        itemBinding.infoLayout.visibility = GONE
        itemBinding.illustrationIvVideo.visibility = VISIBLE
        itemBinding.illustrationIvVideo.scaleType = ImageView.ScaleType.CENTER_CROP
        // The video is loaded from its file path into the full-tile image with center cropping.
        glideVideoImage.load(file.path).into(itemBinding.illustrationIvVideo)
      } else if (MimeTypes.isImage(file.mimeType)) {
        itemBinding.infoLayout.visibility = GONE
        itemBinding.illustrationIvVideo.visibility = VISIBLE
        itemBinding.illustrationIvVideo.scaleType = ImageView.ScaleType.CENTER_CROP
        // The generic file icon is shown while the image loads and if it fails. The image is
        // center-cropped with 2 dp rounded corners.
        glide.asDrawable().centerCrop().load(file.path)
            .error(R.drawable.ic_baseline_insert_drive_file_24)
            .placeholder(R.drawable.ic_baseline_insert_drive_file_24)
            .apply(RequestOptions().transform(CenterCrop(),
                RoundedCorners(context?.let { dpToPx(it, 2.0f).toInt() } ?: 0)))
            .into(itemBinding.illustrationIvVideo)
      } else if (MimeTypes.isAudio(file.mimeType)) {
        illustrationIv.setImageResource(R.drawable.ic_baseline_audio_24)
      } else if (MimeTypes.isDocument(file.mimeType)) {
        illustrationIv.setImageResource(R.drawable.ic_baseline_file_copy_24)
      } else {
        illustrationIv.setImageResource(
            if (file.mimeType == ResourceLabels.DIRECTORY_MIME_TYPE) R.drawable.ic_baseline_image_24 else R.drawable.ic_baseline_insert_drive_file_24)
      }
      titleTv.text = file.name
    }
  }

  /**
   * Passing null removes the listener; otherwise the lambda runs with the clicked button as its
   * receiver.
   */
  public fun setOnCleanClickListener(onClick: (View.() -> Unit)?) {
    mBinding.actionButton.setOnClickListener(
        if (onClick != null) View.OnClickListener { onClick(it) } else null)
  }

  public companion object {
    @JvmField val `$stable` = 0
    const val DEFAULT_FLAGS = 0
    private const val DEFAULT_FLAG: Int = 0
  }


  /**
   * path is the Glide load source, name is the tile's caption, and mimeType chooses the tile's
   * branch in setItems.
   */
  public data class Item(
    public val path: String,
    public val name: String,
    public val mimeType: String,
  )
}
