/*
 * Shows a list of apps, taken from the activity-scoped `StorageViewModel`, in a RecyclerView, with
 * an uninstall button that is enabled only while at least one item is checked. `onCreateView`
 * builds `binding` by hand, `onViewCreated` wires the list, button and data observer, and
 * `onDestroyView` clears `binding`. That makes every later use null-checked. `coroutineScope`
 * outlives the view and is cancelled only in `onDestroy`. When `resumeRefresh` is set, the next
 * `onResume` reloads app sizes off the main thread behind the progress bar.
 */
package app.monitor.ui

import com.mirevik.optimize.booster.junkcleaner.master.R
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import apkmanager.AppListAdapter
import apkmanager.AppUiModel
import app.binding.RecyclerProgressBinding
import app.fullscreen.notify.createDefaultScope
import app.listeners.FragmentClickListener
import app.observer.BaseFragment2
import app.observer.ViewClickListener
import app.observer.StorageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppMonitorFragment2 : BaseFragment2() {

    /**
     * Scoped to the activity, so other fragments of the same activity share this model and its
     * `appSizesData`.
     */
    private val viewModel: StorageViewModel by activityViewModels()
    /**
     * Set from outside this class; it is consumed once by `onResume`, which resets it before
     * reloading.
     */
    @JvmField var resumeRefresh: Boolean = false
    @JvmField var binding: RecyclerProgressBinding? = null
    /**
     * Created on first access, so its `onItemsChanged` callback is attached exactly once per
     * fragment instance.
     */
    val adapter by lazy {
        AppListAdapter(this).apply {
            onItemsChanged = ListUpdateAction(this@AppMonitorFragment2, this)
        }
    }
    /**
     * Kept for the fragment's whole lifetime, so a refresh started in `onResume` can finish after
     * the view is gone; that is why the launched block re-reads `binding`.
     */
    private val coroutineScope = createDefaultScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each required child is looked up in turn; the first one missing throws
        // `NullPointerException` naming its resource, and `binding` is set only when all four are
        // found.
        val view = inflater.inflate(R.layout.app_monitor_apps, container, false)
        val progressBar = ViewBindings.findChildViewById<ContentLoadingProgressBar>(view, R.id.analysis_loading_bar)

        if (progressBar != null) {
            val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.large_no_data)
            if (linearLayout != null) {
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.boost_recycler_view)
                if (recyclerView != null) {
                    val button = ViewBindings.findChildViewById<Button>(view, R.id.uninstall_btn)
                    if (button != null) {
                        // The root is cast to `RelativeLayout`, so the layout's root element must
                        // be that type.
                        binding = RecyclerProgressBinding(
                            view as RelativeLayout,
                            progressBar,
                            linearLayout,
                            recyclerView,
                            button
                        )
                        return view
                    } else {
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.uninstall_btn))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.boost_recycler_view))
                }
            } else {
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.large_no_data))
            }
        } else {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.analysis_loading_bar))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val localBinding = this.binding
        if (localBinding != null) {
            val recyclerView = localBinding.recyclerView
            recyclerView.addItemDecoration(SpacingDecoration())
            recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.context))
            recyclerView.setAdapter(adapter)
            // Mode 2 of `FragmentClickListener` handles the uninstall button.
            localBinding.button.setOnClickListener(FragmentClickListener(this, 2))
        }

        // Observing with `viewLifecycleOwner` stops updates when the view is destroyed and starts
        // them again for a recreated view.
        viewModel!!.appSizesData.observe(
            viewLifecycleOwner,
            ViewClickListener(this, 1)
        )
    }

    /**
     * Enables the button only if some model in `list` has `checked` set; an empty list disables
     * it.
     */
    fun updateDeleteButton(list: List<AppUiModel>) {
        val localBinding = this.binding
        if (localBinding != null) {
            if (list.none { it.checked }) {
                localBinding.button.setEnabled(false)
                localBinding.button.setBackgroundResource(R.drawable.app_monitor_btn_disabled)
                // The colour is ARGB with alpha 0x80, about half-transparent dark text.
                localBinding.button.setTextColor(Color.parseColor("#801A1A1A"))
            } else {
                localBinding.button.setEnabled(true)
                localBinding.button.setBackgroundResource(R.drawable.app_monitor_btn_enabled)
                // -1 is the colour int 0xFFFFFFFF, opaque white.
                localBinding.button.setTextColor(-1)
            }
        }
    }
    override fun onResume() {
        super.onResume()
        if (this.resumeRefresh) {
            this.resumeRefresh = false
            // The flag is cleared before launching, so a second resume during the load does not
            // start another refresh.
            coroutineScope.launch {
                val localBinding = binding
                if (localBinding != null) {
                    localBinding.progressBar.show()
                }
                withContext(Dispatchers.IO) {
                    // The load runs on the IO dispatcher; the launched block continues only after
                    // it returns.
                    viewModel!!.loadRecentAppSizes()
                }
                // Re-read after the load because `onDestroyView` may have nulled `binding` in the
                // meantime.
                val localBinding2 = binding
                if (localBinding2 != null) {
                    localBinding2.progressBar.hide()
                }
            }
        }
    }
    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        // Cancelling here stops any refresh still running when the fragment itself is destroyed.
        coroutineScope.cancel()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val DEFAULT_MARK = 0
    }
}
