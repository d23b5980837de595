/*
 * Shows the stored notification records from the app database in a list, and lets the user open or
 * delete each one, delete it by swiping, or start the clean-all action. onCreateView builds an
 * EmptyListPanelBinding that the other methods reach through the nullable binding field.
 * onViewCreated wires the toolbar, back handling, adapter and swipe helper, then collects the DAO
 * flow so the list, empty view, action button and count follow the database. Deletes go straight
 * to the DAO, and the screen changes only when the collected flow emits a new list. Both back
 * paths pass through confirmClearOrBack, which asks via the shared ConfirmDialog only while items
 * remain.
 */
package com.mirevik.optimize.booster.junkcleaner.master.notify.notify

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import animator.NotifyItemAnimator
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.mirevik.optimize.booster.junkcleaner.master.view.NoDataView
import com.safedk.android.utils.Logger
import app.binding.EmptyListPanelBinding
import app.dialog.ConfirmDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.appdata.NotifyItem
import app.notify.ui.NotifyAdapter
import app.notify.ui.SwipeCallback
import app.battery2.EventLogger
import app.battery2.dpToPx
import app.battery2.getNavController
import app.battery2.navigateTo
import app.battery2.popBackStackTo

class NotifyFragment : Fragment() {

    private var binding: EmptyListPanelBinding? = null
    /**
     * One dialog instance is made per fragment; its result handler is set once in init and reused
     * on every showing.
     */
    private val confirmDialog = ConfirmDialog()

    companion object {
        const val initialIndex = 0

        // The marker line is logged before the null check, so it is written even when nothing is
        // launched. Exceptions from startActivity are not caught here; the item click handler
        // wraps its call in try/catch.
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }

    }

    /**
     * Each row gets 7dp left and right and 10dp below, and only adapter position 0 also gets 5dp
     * on top. Offsets are converted with toInt, which drops the fractional pixel.
     */
    class ItemSpacingDecoration(private val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Set horizontal margin and bottom margin
            outRect.left = recyclerView.context.dpToPx(7f).toInt()
            outRect.right = recyclerView.context.dpToPx(7f).toInt()
            outRect.bottom = recyclerView.context.dpToPx(10f).toInt()

            // Set top margin for the first item
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = recyclerView.context.dpToPx(5f).toInt()  // Custom top margin for the first item
            }
        }
    }

    init {
        confirmDialog.apply {
            isCancelable = true
            // Result 1 only closes the dialog; result 2 closes it, logs the quit event and leaves
            // the screen; any other value is ignored and leaves the dialog open.
            onResult = { _, result ->
                when (result) {
                    1 -> {
                        dismissSafely()
                    }

                    2 -> {
                        dismissSafely()
                        EventLogger.logEvent("Current_Optimize_Quit")
                        navigateBack()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated with attachToRoot false, so the caller adds it to container.
        val view = inflater.inflate(2131558536, container, false)
        // Look up every required child view; the id of the first missing one is reported
        var id = 2131362313
        val actionButton = ViewBindings.findChildViewById<Button>(view, id)
        if (actionButton != null) {
            id = 2131362566
            val contentLayout = ViewBindings.findChildViewById<LinearLayout>(view, id)
            if (contentLayout != null) {
                id = 2131362867
                val emptyView = ViewBindings.findChildViewById<NoDataView>(view, id)
                if (emptyView != null) {
                    id = 2131362887
                    val messageText = ViewBindings.findChildViewById<TextView>(view, id)
                    if (messageText != null) {
                        id = 2131362980
                        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                        if (recyclerView != null) {
                            id = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById<AppToolbar>(view, id)
                            if (toolbar != null) {
                                // The cast assumes the inflated root is a RelativeLayout; any
                                // other root type throws ClassCastException.
                                val root = view as RelativeLayout
                                this.binding = EmptyListPanelBinding(
                                    root, actionButton, contentLayout, emptyView, messageText, recyclerView, toolbar
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; id still holds the id of that lookup, so the
        // message names the first missing child.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventLogger.logEvent("Notibox_Page")

        // Setup toolbar
        this.binding?.toolbar?.apply {
            backBtn.setOnClickListener { confirmClearOrBack() }
            // getNavController may return null, in which case the tap does nothing.
            navigateBtn.setOnClickListener { getNavController(this@NotifyFragment)?.navigateTo(R.id.score_hang) }
        }

        // Handle back press
        val onBackPressedCallback = lazy {
            // OnBackPressedCallback(true) starts enabled, so system back is intercepted and routed
            // to the same check as the toolbar back button.
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    confirmClearOrBack()
                }
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and a
        // recreated view registers a new one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback.value)

        // Initialize adapter
        val adapter = NotifyAdapter(this)
        binding?.recyclerView?.apply {
            this.layoutManager = LinearLayoutManager(this.context)
            this.addItemDecoration(ItemSpacingDecoration(this))
            // The launch intent comes from the package manager by the row's packageName; if the
            // package has no launcher entry the intent is null and nothing opens, but the row is
            // still deleted.
            adapter.itemClickListener = { view, data ->
                EventLogger.logEvent("Notibox_Click")
                val position = getChildAdapterPosition(view)
                try {
                    val intent = (this@apply).context.packageManager.getLaunchIntentForPackage(data.packageName)
                    if (intent != null) {
                        startActivitySafely((this@apply).context, intent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The tapped row goes, as the icon listener below deletes it.
                adapter.iconClickListener?.invoke(view)
            }
            // The adapter position is read on the main thread before switching to IO, so the row
            // is resolved against the list shown at tap time.
            adapter.iconClickListener = { view ->
                val position = getChildAdapterPosition(view)
                lifecycleScope.launch(Dispatchers.IO) {
                    // Position -1 (a detached view) or an index past a list that has since shrunk
                    // skips the delete instead of throwing.
                    if (position >= 0 && position <= adapter.currentList.lastIndex) {
                        val item = adapter.currentList[position]
                        App.getDatabase().notifyDao().delete(item.uid)
                    }
                }
            }
            this.adapter = adapter

            // Handle swipe-to-delete
            val swipeCallback = SwipeCallback(adapter)
            val itemTouchHelper = ItemTouchHelper(swipeCallback)
            // binding's recyclerView is the same view as this, so swipes on rows go to
            // SwipeCallback with the same adapter.
            itemTouchHelper.attachToRecyclerView(binding?.recyclerView)

            itemAnimator = NotifyItemAnimator()
        }

        // Clear all notifications
        binding?.actionButton?.setOnClickListener { adapter.firstCardClick(this) }

        // Observe notifications
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // flowOn moves the DAO query and the mapping to NotifyItem onto the IO dispatcher.
            // distinctUntilChanged after it drops an emission whose list equals the previous one,
            // so an unchanged table causes no UI update.
            val notifications = App.getDatabase().notifyDao().getAll()
                .map { list ->
                    list.map { NotifyItem(it.uid, it.packageName, it.title, it.content, it.timestamp) }
                }.flowOn(Dispatchers.IO)
                .distinctUntilChanged()

            // Collection runs on the main thread while the view is at least started, so view
            // updates here need no dispatcher switch.
            notifications.collect { list ->
                binding?.apply {
                    if (list.isEmpty()) {
                        emptyView.isVisible = true
                        actionButton.isVisible = false
                    } else {
                        emptyView.isVisible = false
                        actionButton.isVisible = true
                    }
                    // The count is the list size as text, e.g. "0" for an empty list and "3" for
                    // three records.
                    messageText.text = "${list.size}"
                }
                // The list is submitted even when empty, so the adapter clears its rows on the
                // last delete.
                adapter.submitList(list)
            }
        }
    }

    fun navigateBack() {
        try {
            // popBackStackTo returning false means home is not on the back stack, so home is
            // opened by navigation instead; errors from either path are printed and swallowed.
            if (!findNavController().popBackStackTo(R.id.homeFragment, false)) {
                getNavController(this)?.navigateTo(R.id.homeFragment)
            } }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The clean-all action: on to the cleaning screen. */
    fun onActionClick() {
        (binding?.recyclerView?.adapter as? NotifyAdapter)?.firstCardClick(this)
    }

    fun confirmClearOrBack() {
        // The count comes from the adapter, not the database, so it reflects what is currently on
        // screen.
        val itemCount = binding?.recyclerView?.adapter?.itemCount!!
        if (itemCount > 0) {
            // With rows left, the user must confirm through the dialog; an empty list leaves at
            // once.
            confirmDialog.showSafely(parentFragmentManager)
        } else {
            navigateBack()
        }
    }
}
