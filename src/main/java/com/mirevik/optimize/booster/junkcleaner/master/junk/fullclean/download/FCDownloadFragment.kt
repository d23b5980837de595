/*
 * Shows a list of FCFile entries in a RecyclerView and turns the action button into a
 * size-labelled prompt once any entry is checked. onCreateView binds the layout by hand into
 * binding. onViewCreated then resets DownloadHolder.items, wires back handling, the button, the
 * list and the lazily built adapter's callbacks, and subscribes to the activity-scoped
 * StorageViewModel. Checked state is read from DownloadHolder.items, not from the adapter.
 * onDestroyView stops the animation view and the adapter's progress animator, then drops binding.
 */
package com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBindings
import app.binding.SvgaToolbarBinding2
import app.clean.download.ActionHandler
import app.clean.download.BackPressCallbackProvider
import app.clean.download.DownloadHolder
import app.clean.download.FileListAdapter
import app.clean.download.ItemSelectListener
import app.clean.download.SelectionChangedListener
import app.dialog.NoticeDialog
import app.listeners.FragmentClickListener
import app.listeners2.ClickHandler
import app.observer.BaseFragment2
import app.observer.DeviceUtils
import app.observer.FCFile
import app.observer.FragmentUpdateObserver
import app.observer.StorageViewModel
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.opensource.svgaplayer.SVGAImageView

class FCDownloadFragment : BaseFragment2() {

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through a safe call
     * and does nothing once the view is gone.
     */
    var binding: SvgaToolbarBinding2? = null


    // Shared ViewModel attached to Activity scope
    val viewModel: StorageViewModel by activityViewModels()
    /**
     * Safe to call at any time: with no binding it does nothing, and an empty holder list falls to
     * the unchecked branch.
     */
    fun updateDeleteButton() {
        binding?.let { binding ->
            val list: List<FCFile> = DownloadHolder.items
            if (DownloadHolder.items.any { it.isChecked }) { // Check if any item is checked


                binding.actionButton.setBackgroundResource(2131231492)

                // Calculate total selected file size
                val selectedSize = list.filter { it.isChecked }
                    .sumOf { it.size }

                binding.actionButton.text = getString(
                    2131952064,
                    DeviceUtils.formatSize(selectedSize).toDisplayString()
                )
            } else {

                binding.actionButton.setBackgroundResource(2131231490)
                binding.actionButton.text = getString(2131952065)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is later cast to RelativeLayout, so the layout's root must be that type or the
        // cast throws.
        val view = inflater.inflate(2131558521, container, false)
        // id is overwritten before each lookup, so when a lookup fails it still holds the id that
        // failed and the exception can name that exact view.
        var id = R.id.actionButton
        val actionButton = ViewBindings.findChildViewById<Button>(view, id)
        if (actionButton != null) {
            id = R.id.HeaderLayout
            val HeaderLayout = ViewBindings.findChildViewById<RelativeLayout>(view, id)
            if (HeaderLayout != null) {
                id = R.id.recyclerView
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (recyclerView != null) {
                    id = R.id.svgaView
                    val svgaView = ViewBindings.findChildViewById<SVGAImageView>(view, id)
                    if (svgaView != null) {
                        id = R.id.contentLayout
                        val contentLayout = ViewBindings.findChildViewById<RelativeLayout>(view, id)
                        if (contentLayout != null) {
                            id = R.id.toolbar
                            val appToolbar = ViewBindings.findChildViewById<AppToolbar>(view, id)
                            if (appToolbar != null) {
                                binding = SvgaToolbarBinding2(
                                    view as RelativeLayout,
                                    actionButton,
                                    HeaderLayout,
                                    recyclerView,
                                    svgaView,
                                    contentLayout,
                                    appToolbar
                                )
                                return view
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; e.g. a missing recyclerView gives a message
        // ending in that view's resource name.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleanup runs before binding is cleared, since the views can only be reached through
        // binding.
        binding?.let { binding ->
            binding.svgaView.apply {
                f(true)
                d()
            }
            binding.contentLayout.visibility = View.GONE
        }
        // The adapter is a fragment-level lazy value and outlives the view, so its running
        // animator is cancelled here rather than left going after the view is gone.
        adapter?.let { adapter ->
            if (adapter.progressAnimator.isRunning) {
                adapter.progressAnimator.cancel()
            }
        }

        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
    }

    @JvmField var downloadItems: MutableList<FCFile> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val newEmptyList = ArrayList<FCFile>()

        val lastSelectedItems = DownloadHolder.items

        // From here on updateDeleteButton sees an empty list, and shows the unchecked state until
        // something refills DownloadHolder.items.
        DownloadHolder.items = newEmptyList

        val binding = this.binding



        binding?.apply {
            toolbar?.backBtn?.setOnClickListener(FragmentClickListener(this@FCDownloadFragment, 17))
        }


        // The lazy is read at once, so the callback is created here; tying it to
        // viewLifecycleOwner removes it when the view is destroyed.
        val onBackCallback = lazy(BackPressCallbackProvider(this))
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackCallback.value as OnBackPressedCallback
        )

        binding?.actionButton?.setOnClickListener(ClickHandler(this, 19))

        binding?.let { binding ->
            val recyclerView = binding.recyclerView
            val itemAnimator = recyclerView.itemAnimator
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            val adapterDefined = FCDownloadFragment@ adapter
            recyclerView.adapter = adapterDefined
        }

        // Callbacks are set after the adapter is attached. Their holders receive this fragment so
        // they can reach its members such as updateDeleteButton.
        adapter?.apply {

            onAction = ActionHandler(this, this@FCDownloadFragment)

            onSelectionChanged = SelectionChangedListener(this@FCDownloadFragment, this)

            onItemSelect = ItemSelectListener(this@FCDownloadFragment)
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // observer never runs against a null binding.
        viewModel.junkListData.observe(viewLifecycleOwner, FragmentUpdateObserver(this, 6))
    }

    /**
     * Computed once on first access. If context is null at that moment, the cached value stays
     * null for the fragment's life and every adapter?. call is skipped.
     */
    val adapter: FileListAdapter? by lazy {
        context?.let {
            FileListAdapter(
                it,
                DeviceUtils.formatSize(viewModel.totalJunkSize)
            )
        }
    }

    /**
     * Built only when .value is first read and reused afterwards, so the same dialog and its
     * callbacks survive view recreation.
     */
    @JvmField val deleteDialogLazy = lazy {
        NoticeDialog().apply {
            // The dialog's confirm button deletes; nothing else calls onDismiss.
            onConfirm = DownloadLoadLauncher(this@FCDownloadFragment) as (NoticeDialog) -> Unit
            onDismiss = {

            }
        }
    }

}
