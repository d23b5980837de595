/*
 * Shows junk-scan results in a list and keeps the delete button's label, enabled state and the
 * view model's apkSize in step with the checked items. onCreateView builds the view binding by
 * hand. onViewCreated wires the adapter's callbacks, back handling and the observer on the shared
 * StorageViewModel. updateDeleteButton recomputes the selected total from JunkDataHolder.items.
 * The binding lives only between onCreateView and onDestroyView, and the view model lives as long
 * as the activity.
 */
package com.mirevik.optimize.booster.junkcleaner.master.junk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBindings
import app.battery2.EventLogger
import app.battery2.UiHelpers
import app.battery2.getNavController
import app.binding.RecyclerToolbarBinding
import app.dialog.ConfirmDialog
import app.junk.clean.JunkAdapter
import app.junk.clean.MireRiaBackCallbackFactory
import app.junk.clean.JunkDataHolder
import app.junk.clean.JunkGroupExpander
import app.junk.clean.JunkInfo
import app.junk.clean.JunkItemCheckedListener
import app.junk.clean.JunkSelectAllToggle
import app.junk.clean.JunkType
import app.junk.clean.JunkTypeCheckedUpdater
import app.listeners.ClickDispatcher
import app.listeners2.ClickHandler
import app.observer.DeviceUtils
import app.observer.FragmentUpdateObserver
import app.observer.StorageViewModel
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar
import com.mirevik.optimize.booster.junkcleaner.master.R

class MireRiaFragment : Fragment() {

    companion object {
        const val ZERO_INDEX = 0
    }

    var binding: RecyclerToolbarBinding? = null
    /**
     * Scoped to the activity's ViewModelStore, so every fragment of that activity that asks this
     * way gets the same StorageViewModel and its sizes.
     */
    private val viewModelLazy = createViewModelLazy(
        StorageViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * When true, updateDeleteButton keeps the button enabled and adds tempSize to the checked
     * total; when false, only checked items count.
     */
    @JvmField var showAll: Boolean = true
    @JvmField var junkItems: MutableList<JunkInfo> = mutableListOf()

    // Null while the fragment is not attached to a context.
    private val adapterLazy = lazy {
        // Sizes are read once, on first request. For example, junkSize 300 MB and tempSize 50 MB
        // give a first size argument of 350 MB and a second of 50 MB.
        context?.let { ctx ->
            JunkAdapter(
                ctx,
                DeviceUtils.formatSize(getViewModel().junkSize + getViewModel().tempSize),
                DeviceUtils.formatSize(getViewModel().tempSize)
            )
        }
    }

    @JvmField val progressDialog = ConfirmDialog().apply {
        this.isCancelable = true
        // A which of 1 only dismisses. A which of 2 dismisses and pops the back stack down to
        // homeFragment, keeping it. Other values are ignored.
        this.onResult = { dialog, which ->
            when (which) {
                1 -> dialog.dismissSafely()
                2 -> {
                    dialog.dismissSafely()
                    val nav = this@MireRiaFragment.getNavController()
                    if (nav != null) {
                        UiHelpers.popBackStackTo(nav, R.id.homeFragment, inclusive = false)
                    }
                }
            }
        }
    }


    fun updateDeleteButton() {
        try {
            // Returns at once if the view is gone. Any exception in the body is caught, and the
            // method simply returns.
            val b = binding ?: return
            if (showAll) {
                val btn = b.actionButton
                btn.isEnabled = true
                btn.setBackgroundResource(R.drawable.bg_main_btn_new)
                val selectedItemsSize = JunkDataHolder.items
                    .filter { it.isChecked }
                    .sumOf { it.size }
                // Example: checked items of 20 MB and 30 MB plus a tempSize of 10 MB give 60 MB,
                // shown in the label and saved to apkSize.
                val finalSize = selectedItemsSize.plus(getViewModel().tempSize)
                btn.text =
                    getString(R.string.delete) + " (${DeviceUtils.formatSize(finalSize).toDisplayString()})"
                getViewModel().apkSize = finalSize
            } else if (JunkDataHolder.items.none { it.isChecked }) {
                binding?.actionButton?.isEnabled = false
                binding?.actionButton?.setBackgroundResource(R.drawable.bg_new_file_selector_btn)
                binding?.actionButton?.text = getString(R.string.delete)
            } else {
                // Reached only when at least one item is checked. Checked items that sum to zero
                // still disable the button.
                val selectedItemsSize = JunkDataHolder.items
                    .filter { it.isChecked }
                    .sumOf { it.size }
                if (selectedItemsSize == 0L) {
                    binding?.actionButton?.isEnabled = false
                    binding?.actionButton?.setBackgroundResource(R.drawable.bg_new_file_selector_btn)
                    binding?.actionButton?.text = getString(R.string.delete)
                } else {
                    binding?.actionButton?.isEnabled = true
                    binding?.actionButton?.setBackgroundResource(R.drawable.bg_main_btn_new)
                    binding?.actionButton?.text =
                        getString(R.string.delete) + " (${
                            DeviceUtils.formatSize(selectedItemsSize).toDisplayString()
                        })"
                }
                // In this branch apkSize gets the checked total, zero included; when nothing is
                // checked it is left unchanged.
                getViewModel().apkSize = selectedItemsSize
            }
        } catch (e: Exception) {
            return
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        // Looks up the three child views in turn, setting id before each lookup so the thrown
        // message names the first missing view.
        val view = inflater.inflate(2131558530, group, false)
        var id = 2131362310
        val button = ViewBindings.findChildViewById<Button>(view, 2131362310)
        if (button != null) {
            id = 2131362542
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131362542)
            if (recyclerView != null) {
                id = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<AppToolbar>(view, R.id.toolbar)
                if (toolbar != null) {
                    val layout = view as RelativeLayout
                    binding = RecyclerToolbarBinding(layout, button, recyclerView, toolbar)
                    return layout
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the binding cleared, updateDeleteButton and the other binding?. calls do nothing
        // after the view is destroyed.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a running adapter animation.
        getAdapter()?.let { adapter -> if (adapter.animator.isRunning) adapter.animator.cancel() }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val backup = JunkDataHolder.items
        JunkDataHolder.items = mutableListOf()
        binding?.toolbar?.backBtn?.setOnClickListener(
            ClickDispatcher(
                this@MireRiaFragment,
                11
            )
        )
        // The callback is added with the view lifecycle owner, so it is removed when this view is
        // destroyed.
        val callback = lazy(MireRiaBackCallbackFactory(this@MireRiaFragment))
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback.value
        )
        EventLogger.logEvent2("JUNK_MID_PAGE")
        // Change animations are turned off so re-binding a toggled row does not cross-fade. The
        // cast expects a SimpleItemAnimator.
        binding?.recyclerView?.let { recycler ->
            (recycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            recycler.layoutManager = LinearLayoutManager(recycler.context)
            recycler.adapter = getAdapter()
        }

        // The casts treat each helper as the function type its adapter callback expects. All four
        // helpers get this fragment, and three of them also get the adapter.
        getAdapter()?.let { adapter ->
            adapter.onItemToggled = JunkItemCheckedListener(adapter, this@MireRiaFragment) as (Int, Boolean, Int, JunkType) -> Unit
            adapter.onFinished = JunkSelectAllToggle(this@MireRiaFragment)
            adapter.onSelectionChanged = JunkTypeCheckedUpdater(this@MireRiaFragment, adapter) as (Boolean, JunkType, Int) -> Unit
            adapter.onItemClick = JunkGroupExpander(this@MireRiaFragment, adapter) as (JunkInfo, Int) -> Unit
        }
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed.
        getViewModel().appsLiveData.observe(
            viewLifecycleOwner,
            FragmentUpdateObserver(this@MireRiaFragment, 4)
        )
        binding?.actionButton?.setOnClickListener(
            ClickHandler(
                this@MireRiaFragment,
                17
            )
        )
    }

    /**
     * Builds the adapter on the first call and returns that same result afterwards.
     */
    fun getAdapter(): JunkAdapter? = adapterLazy.value

    fun getViewModel(): StorageViewModel = viewModelLazy.value
}
