/*
 * Shows the deep-clean result screen: it builds its view binding by hand, shows a total-size
 * figure, and fills each result card from lists in the activity-scoped StorageViewModel. The size
 * figure comes from a coroutine that runs a StorageObserve, waits for its size, and then writes
 * the unit and a two-decimal value. Each LiveData observer passes its list to bindItems together
 * with a total-size string, up to four preview files and a click action. The click action logs an
 * event and usually navigates. Before opening the image screen, the fragment stores the chosen
 * files in the shared view model so the next screen can read them.
 */
package com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.battery2.EventLogger
import app.battery2.UiHelpers
import app.battery2.getNavController
import app.battery2.navigateTo
import app.binding.FullCleanBinding
import app.observer.BaseFragment2
import app.observer.DeviceUtils
import app.observer.FCFile
import app.observer.StorageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar
import com.mirevik.optimize.booster.junkcleaner.master.R
import java.text.DecimalFormat
import app.mime.MimeTypes

public class FullCleanFragment : BaseFragment2() {
  /**
   * Set only between onCreateView and onDestroyView; the observers dereference it with !!, which
   * holds because LiveData delivers to viewLifecycleOwner only while that view is alive.
   */
  @JvmField var binding: FullCleanBinding? = null

  /**
   * Scoped to the activity, so other fragments in the same activity see the same instance and its
   * currentFiles.
   */
  private val viewModel: StorageViewModel by activityViewModels()

  /**
   * Lives on the fragment, not the view, so after returning from a child screen the recreated view
   * shows the size directly instead of animating it again.
   */
  private var firstLoad = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // The existing binding is reused while the field is set; onDestroyView clears it, so each new
    // view lifecycle inflates afresh.
    val binding = binding ?: kotlin.run {
      val view = inflater.inflate(R.layout.full_clean, container, false)
      // Every lookup throws a NullPointerException naming the missing resource, so a layout
      // without one of these IDs fails at once instead of later.
      val appsView = ViewBindings.findChildViewById<FullCleanItemView>(view, R.id.appsView)
          ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.appsView)))
      val cacheView = ViewBindings.findChildViewById<FullCleanItemView>(view, R.id.cacheView)
          ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.cacheView)))
      val emptyFoldersView = ViewBindings.findChildViewById<FullCleanItemView>(view, R.id.emptyFoldersView)
          ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.emptyFoldersView)))
      val imagesView = ViewBindings.findChildViewById<FullCleanItemView>(view, R.id.imagesView)
          ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.imagesView)))
      val junkFileView = ViewBindings.findChildViewById<FullCleanItemView>(view, R.id.junkFileView)
          ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.junkFileView)))
      val junkTv = ViewBindings.findChildViewById<TextView>(view, R.id.junkTv)
          ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.junkTv)))
      val toolbar = ViewBindings.findChildViewById<AppToolbar>(view, R.id.toolbar)
          ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.toolbar)))
      val totalSizeTv = ViewBindings.findChildViewById<TextView>(view, R.id.totalSizeTv)
          ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.totalSizeTv)))
      val unitTv = ViewBindings.findChildViewById<TextView>(view, R.id.unitTv)
          ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.unitTv)))
      val videosView = ViewBindings.findChildViewById<FullCleanItemView>(view, R.id.videosView)
          ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.videosView)))
      // The root is cast to LinearLayout, so any other root type throws ClassCastException here.
      val binding = FullCleanBinding(view as LinearLayout, appsView, cacheView, emptyFoldersView,
          imagesView, junkFileView, junkTv, toolbar, totalSizeTv, unitTv, videosView)
      this.binding = binding
      binding
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding?.toolbar?.backBtn?.setOnClickListener {
      try {
        // findNavController throws IllegalStateException when no NavController hosts this
        // fragment; the error is logged instead of crashing.
        findNavController().navigateUp()
      } catch (e: Exception) {
        Log.e("FullCleanFragment", "${e.message}")
      }
    }
    // Enabled from creation, and registered with viewLifecycleOwner, so it intercepts system back
    // only while this view exists and is removed when the view is destroyed.
    val backCallback: OnBackPressedCallback by lazy {
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          try {
            findNavController().navigateUp()
          } catch (e: Exception) {
            Log.e("FullCleanFragment", "${e.message}")
          }
        }
      }
    }
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    // Runs in the fragment's lifecycleScope, not the view's, so the coroutine can outlive the
    // view; that is why binding is re-read and null-checked after the join.
    lifecycleScope.launch {
      var size: Long = 0
      // The inner job is joined so that size is read only after adapterGetSize has assigned it.
      lifecycleScope.launch(Dispatchers.Main) {
        val storageObserve =
          StorageObserve(this@FullCleanFragment.requireContext(), 2, 3, 1)
        storageObserve.also { it.targetMimeType = 1 }.observeFileStart()
        size = storageObserve.adapterGetSize()
      }.join()
      val currentBinding = binding
      if (currentBinding != null) {
        // The unit is set at once, and only the numeric part is animated or formatted.
        val sizeFormat = DeviceUtils.formatSize(size)
        currentBinding.unitTv.text = sizeFormat.unit
        if (this@FullCleanFragment.firstLoad) {
          this@FullCleanFragment.firstLoad = false
          // Counts from 0 up to the size value over 1000 ms, rewriting the text on each update
          // with two decimals.
          UiHelpers.animateFloatWithLifecycle(this@FullCleanFragment, 0f,
              sizeFormat.value, 1000L,
              updateListener = { animated ->
                currentBinding.totalSizeTv.text = DecimalFormat("0.00").format(animated)
              }
          )
        }else{
          // DecimalFormat("0.00") always prints two decimals, so a value of 1.5 shows as "1.50".
          val mCount = DecimalFormat("0.00")
          val mFormat = mCount.format(sizeFormat.value)
          currentBinding.totalSizeTv.text = mFormat.toString()
        }
      }
    }
    // The junk-files card logs an event and opens fcDownloadFragment; if getNavController returns
    // null, nothing navigates.
    viewModel.junkFilesData.observe(viewLifecycleOwner) { items ->
      bindItems(binding!!.junkFileView,formatItemsSize(items),firstFour(items))
      { EventLogger.logEvent2("DEEP_RESULT_JUNK_FILE"); getNavController()?.navigateTo(R.id.fcDownloadFragment) }
    }
    // The cache card only logs an event and has no navigation.
    viewModel.cacheFilesData.observe(viewLifecycleOwner) { items ->
      bindItems(binding!!.cacheView,formatItemsSize(items),firstFour(items))
      { EventLogger.logEvent2("DEEP_RESULT_CACHE") }
    }
    // The screenshot list is split by MIME type, and each card is bound only when its part is
    // non-empty, so an empty part leaves that card as the layout defined it.
    viewModel.screenshotFilesData.observe(viewLifecycleOwner) { items ->
      val imgList = items.filter { MimeTypes.isImage(it.mimeType) }
      val videoList = items.filter { MimeTypes.isVideo(it.mimeType) }
      if (imgList.isNotEmpty()) {
        bindItems(binding!!.imagesView,formatItemsSize(imgList),
            firstFour(imgList)) { EventLogger.logEvent2("DEEP_RESULT_IMAGE"); openImages(imgList, 2) }
      }
      if (videoList.isNotEmpty()) {
        bindItems(binding!!.videosView,formatItemsSize(videoList),
            firstFour(videoList)) { EventLogger.logEvent2("DEEP_RESULT_VIDEO"); openImages(videoList, 3) }
      }
    }
    viewModel.emptyFoldersData.observe(viewLifecycleOwner) { items ->
      bindItems(binding!!.videosView,formatItemsSize(items),
          firstFour(items)) { EventLogger.logEvent2("DEEP_RESULT_VIDEO"); openImages(items, 3) }
    }
    viewModel.duplicateFilesData.observe(viewLifecycleOwner) { items ->
      bindItems(binding!!.appsView,formatItemsSize(items),firstFour(items))
      { EventLogger.logEvent2("DEEP_RESULT_APPS"); getNavController()?.navigateTo(R.id.fcAudioFragment) }
    }
    // emptyFoldersData holds the video files and residualFilesData the empty folders, as
    // loadJunkFiles fills them.
    viewModel.residualFilesData.observe(viewLifecycleOwner) { items ->
      bindItems(binding!!.emptyFoldersView,formatItemsSize(items),firstFour(items))
      { EventLogger.logEvent2("DEEP_RESULT_EMPTY_FOLDER"); getNavController()?.navigateTo(R.id.fcEmptyDirFragment) }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Releases the view hierarchy; it also makes the next onCreateView inflate again and makes the
    // size coroutine skip its UI update.
    binding = null
  }

  override fun onStart() {
    super.onStart()
    // Logged on every start, including returns from the screens opened here.
    EventLogger.logEvent2("DEEP_RESULT")
  }

  /**
   * Makes the card visible, replaces its preview tiles, its size text and its click listener; a
   * later emission for the same card overwrites the earlier one.
   */
  private fun bindItems(
    itemView: FullCleanItemView,
    itemSize: String,
    items: List<FCFile>,
    action: View.() -> Unit,
  ) {
    itemView.visibility = View.VISIBLE
    itemView.setItems(items.map {
      FullCleanItemView.Item(it.path, it.name, it.mimeType)
    })
    itemView.sizeTv.text = itemSize
    itemView.setOnCleanClickListener(action)
  }

  /** [bindItems] under the names the decompiled Java observers call (FragmentUpdateObserver, ChangeObserver). */
  fun showItem(itemView: FullCleanItemView, itemSize: String, items: List<FCFile>, action: (View) -> Unit) =
    bindItems(itemView, itemSize, items) { action(this) }

  /**
   * Forwards to showItem unchanged.
   */
  fun bindGroup(itemView: FullCleanItemView, itemSize: String, items: List<FCFile>, action: (View) -> Unit) =
    showItem(itemView, itemSize, items, action)

  /** The image grid shows currentFiles; from_type picks its title (2 screenshots, 3 videos). */
  private fun openImages(files: List<FCFile>, fromType: Int) {
    // Stored before navigating, so the files are already in the shared view model when the
    // destination is created.
    viewModel.currentFiles.value = files
    getNavController()?.navigateTo(R.id.fcImagesFragment, android.os.Bundle().apply { putInt("from_type", fromType) })
  }

  // Total size of all files, formatted for display.
  private fun formatItemsSize(items: List<FCFile>): String {
    // An empty list sums to zero before formatting.
    return DeviceUtils.formatSize(items.sumOf { it.size }).toDisplayString()
  }

  // At most the first four files, shown as previews.
  private fun firstFour(items: List<FCFile>): List<FCFile> {
    // Seven files give subList(0, 4), and two files give subList(0, 2); subList returns a view
    // over the given list, not a copy.
    return items.subList(0, if (items.size < 4) items.size else 4)
  }

  public companion object {
    const val DEFAULT_VALUE = 0

    /** formatItemsSize and firstFour, and the view model, as the decompiled Java observers reach them. */
    @JvmStatic fun totalSize(items: List<FCFile>): String = DeviceUtils.formatSize(items.sumOf { it.size }).toDisplayString()

    /**
     * Same bound as firstFour.
     */
    @JvmStatic fun topItems(items: List<FCFile>): List<FCFile> = items.subList(0, if (items.size < 4) items.size else 4)

    /**
     * Exposes the private activity-scoped view model to callers outside the class.
     */
    @JvmStatic fun accessViewModel(fragment: FullCleanFragment): StorageViewModel = fragment.viewModel
    private const val INITIAL_INDEX: Int = 0
  }
}
