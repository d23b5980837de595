/*
 * Shows a list of large files with a bottom action button whose text and background reflect the
 * current selection. The view model comes from the activity's store, so the scan results and size
 * totals are shared with the activity's other fragments. onCreateView builds the binding by hand,
 * onViewCreated wires back handling, adapter callbacks and two LiveData observers, and
 * onDestroyView stops the adapter animator and drops the binding. Selection state lives in
 * ScanHolder.items, which updateSummary reads to refresh the button.
 */
package com.mirevik.optimize.booster.junkcleaner.master.junk.large

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBindings
import app.binding.NoDataListBinding
import app.dialog.NoticeDialog
import app.junk.clean.FileCategory
import app.largefiles.AddItemsAction
import app.largefiles.ItemCheckedListener
import app.largefiles.LargeFileAdapter
import app.largefiles.SelectionUpdater
import app.largefiles.ScanHolder
import app.observer.BaseFragment2
import app.observer.DeviceUtils
import app.observer.FragmentUpdateObserver
import app.observer.LargeFile
import app.observer.StorageViewModel
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar
import com.mirevik.optimize.booster.junkcleaner.master.view.NoDataView

class LargeFilesFragment : BaseFragment2() {
    companion object {
        const val DEFAULT_ARG = 0
    }
    /**
     * Scoped to the activity's view model store rather than this fragment's, so the instance
     * outlives this fragment's view.
     */
    val viewModel: StorageViewModel by createViewModelLazy(
        StorageViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )
    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through a safe call, so
     * calls outside that window do nothing.
     */
    var binding: NoDataListBinding? = null
    /**
     * Built on first access and stays null if no context is attached then; the formatted total
     * large-file size is read only once, at creation.
     */
    val adapter: LargeFileAdapter? by lazy { context?.let { LargeFileAdapter(it, DeviceUtils.formatSize(viewModel.largeFilesSize)) } }
    @JvmField var items = mutableListOf<LargeFile>()
    /**
     * The dialog is created on the first confirmed click and reused afterwards; dismissing it
     * recomputes the button summary.
     */
    @Suppress("UNCHECKED_CAST")
    val sortController by lazy { NoticeDialog().apply { onConfirm = RefreshSelectedFilesBlock(this@LargeFilesFragment) as (NoticeDialog) -> Unit; onDismiss = { updateSummary() } } }


    /**
     * Sums the sizes of checked items, for example checked files of 300 and 700 bytes give 1000,
     * formats that and puts it into the button text. With nothing checked, the other text and
     * background are used. Any exception is caught and the button is left unchanged.
     */
    fun updateSummary() {
        try {
            binding?.run {
                if (ScanHolder.items.any { it.isChecked }) {
                    val selectedItems = ScanHolder.items.filter { it.isChecked }
                    val totalSelectedSize = selectedItems.sumOf { it.size }
                    val str = DeviceUtils.formatSize(totalSelectedSize).toDisplayString()
                    actionButton.text = getString(2131952150, str)
                    actionButton.setBackgroundResource(2131231548)
                } else {
                    actionButton.text = getString(2131952151)
                    actionButton.setBackgroundResource(2131231547)
                }
            }
        } catch (e: Exception) {

        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131558531, container, false)
        // Views are bound by hand; a missing one fails the same way generated view binding does
        var missingId = 2131362380
        val actionButton = ViewBindings.findChildViewById<Button>(view, 2131362380)
        if (actionButton != null) {
            missingId = 2131362381
            val actionLayout = ViewBindings.findChildViewById<RelativeLayout>(view, 2131362381)
            if (actionLayout != null) {
                missingId = 2131362546
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131362546)
                if (recyclerView != null) {
                    missingId = 2131362867
                    val noDataView = ViewBindings.findChildViewById<NoDataView>(view, 2131362867)
                    if (noDataView != null) {
                        missingId = com.mirevik.optimize.booster.junkcleaner.master.R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById<AppToolbar>(
                            view,
                            com.mirevik.optimize.booster.junkcleaner.master.R.id.toolbar
                        )
                        if (toolbar != null) {
                            // The layout root must be a RelativeLayout; otherwise this cast
                            // throws.
                            val root = view as RelativeLayout
                            binding = NoDataListBinding(root, actionButton, actionLayout, recyclerView, noDataView, toolbar)
                            return root
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a running adapter animation so it does not continue once the views are gone.
        adapter?.let { adp -> if (adp.animator.isRunning) adp.animator.cancel() }
        binding = null
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets the shared selection list each time the view is created, so checks from an
        // earlier view do not carry over.
        ScanHolder.items = mutableListOf()

        binding?.toolbar?.backBtn?.setOnClickListener { requireActivity().finish() }
        val onBackPressedCallback by lazy {
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }
        }
        // Registered against the view lifecycle, so it is removed with the view; back press
        // finishes the activity just as the toolbar button does.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        binding?.actionButton?.setOnClickListener {
            if (ScanHolder.items.any { it.isChecked }) {
                sortController.show(parentFragmentManager, "")
            }
        }

        binding?.recyclerView?.apply {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(context)
            adapter = this@LargeFilesFragment.adapter
        }
        // Skipped entirely when the adapter is null, leaving the list without callbacks.
        adapter?.apply {
            onCategoryClick = ItemCheckedListener(this, this@LargeFilesFragment) as (Int, Boolean, Int, FileCategory) -> Unit
            onCategoryChecked = SelectionUpdater(this@LargeFilesFragment, this) as (Boolean, FileCategory, Int) -> Unit
            onFileClick = AddItemsAction(this@LargeFilesFragment) as (LargeFile, Int) -> Unit
        }

        viewModel.cleanupLiveData.observe(viewLifecycleOwner, FragmentUpdateObserver(this@LargeFilesFragment, 7))
        viewModel.largeFilesLiveData.observe(viewLifecycleOwner) {
            try {
                // Only a zero total switches to the empty view; a nonzero total leaves visibility
                // as it is.
                if (viewModel.largeFilesSize == 0L) {
                    setEmptyState(true)
                }
                updateSummary()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Keeps the empty view and the action button mutually exclusive: exactly one of them is
     * visible.
     */
    fun setEmptyState(isEmpty: Boolean) {
        binding?.run {
            if (isEmpty) {
                noDataView.visibility = View.VISIBLE
                actionButton.visibility = View.GONE
            } else {
                noDataView.visibility = View.GONE
                actionButton.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
