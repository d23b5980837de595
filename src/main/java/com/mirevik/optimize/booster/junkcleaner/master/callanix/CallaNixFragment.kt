/*
 * Shows a battery analysis screen: the battery level, an estimated discharge time counted up in a
 * text view, and a list of packages with their available times. onCreateView looks up every
 * required child view by id and packs them into a BatteryAnalysisBinding, then onViewCreated wires
 * up the toolbar, the back press handling and the list, and launches loadAnalysisData.
 * loadAnalysisData colours the header, starts both count-up animators, loads per-package times off
 * the main thread, and then fills the list data and the summary text. onResume checks the
 * usage-stats status and either shows the permission layout, fed by the shared view model, or
 * hides it and starts InitDataLoader. The binding exists only between onCreateView and
 * onDestroyView, so every later use goes through a null check.
 */
package com.mirevik.optimize.booster.junkcleaner.master.callanix

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.os.Bundle
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBindings
import apps.AppEntry
import app.battery.BatteryLevelManager
import app.callanix.AppAvailableTimeLoader
import app.callanix.BackPressCallback
import app.callanix.ClickHandler
import app.callanix.HeaderViewUpdater
import app.callanix.InitDataLoader
import app.callanix.AvailableTimeComparator
import app.callanix.BottomSpacingDecoration
import app.callanix.LevelColors
import app.callanix.PackageItem
import app.callanix.PackageUsageAdapter
import app.callanix.UseTimeAnimatorListener
import app.binding.BatteryAnalysisBinding
import app.monitor.ui.AnimationUpdateListener
import app.observer.BaseFragment2
import app.observer.StorageViewModel
import app.battery2.BatteryLevel
import app.battery2.hasUsageStatsAccess
import app.battery2.EventLogger
import app.battery2.UiHelpers
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.mirevik.optimize.booster.junkcleaner.master.junk.large.LarFilesLinearLayoutManager
import com.lihang.ShadowLayout
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CallaNixFragment : BaseFragment2() {

    /**
     * Scoped to the hosting activity, so the appsData observed here is the same instance that
     * other fragments of that activity see.
     */
    private val viewModel by activityViewModels<StorageViewModel>()
    var savedIndex = 0
    var pendingCount = DEFAULT_COUNT
    /**
     * Set once all views are found in onCreateView and cleared in onDestroyView; null at any other
     * time.
     */
    var binding: BatteryAnalysisBinding? = null
    /**
     * Created once for each fragment instance and set up again on each loadAnalysisData run;
     * onDestroyView removes their listeners so they stop writing into a destroyed view.
     */
    private var usageTimeAnimator = ValueAnimator()
    private var idleTimeAnimator = ValueAnimator()
    /**
     * After loadAnalysisData, index 0 holds the summary entry and the real package entries follow
     * in comparator order.
     */
    var items = mutableListOf<PackageItem>()

    /**
     * Assigned only after the IO load in loadAnalysisData; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var map: Map<String, Long>

    /**
     * Built on first access, which is either in onViewCreated or on the first appsData update.
     */
    val adapter by lazy {
        PackageUsageAdapter(this)
    }

    /**
     * A null list becomes empty, each entry gets an available time of 0, and only the first 10 are
     * shown; for example, 25 apps give 10 rows.
     */
    private val dataObserver: (List<AppEntry>?) -> Unit = { apps ->
        val list = apps.orEmpty().map { item ->
            PackageItem(item.packageName, 0)
        }
        adapter.submitList(list.take(10))

    }

    // One instance, so that removeObserver finds the observer added in onResume
    private val appsObserver = Observer<List<AppEntry>?> { dataObserver(it) }

    companion object {
        /**
         * Starting value of pendingCount.
         */
        const val DEFAULT_COUNT = 0
    }

    /**
     * Runs in lifecycleScope on the main thread, suspending only for the IO load, and returns at
     * once if the view is already gone.
     */
    private suspend fun loadAnalysisData(fragment: CallaNixFragment) {
        val binding = fragment.binding ?: return
        val level = BatteryLevel.getBatteryLevel()
        binding.header.setBackgroundColor(LevelColors.levelColor(level))
        // The circular bar moves to the battery level over 500 ms.
        binding.progressBar.setProgressWithAnimation(level.toFloat(), 500)
        // The hours drive one animator and the minutes drive the other, and both write into the
        // same useTimeTv through different listeners.
        val result = BatteryLevelManager.instance.getDischargeTimeEstimate()
        val usageTime = result.hours
        val idleTime = result.minutes
        val tv = binding.useTimeTv
        // Each animator counts from 0 up to its value over 1200 ms.
        fragment.usageTimeAnimator.setIntValues(0, usageTime.toInt())
        fragment.usageTimeAnimator.addUpdateListener(UseTimeAnimatorListener(fragment, tv))
        fragment.idleTimeAnimator.setIntValues(0, idleTime.toInt())
        fragment.idleTimeAnimator.addUpdateListener(AnimationUpdateListener(fragment, tv, 1))
        fragment.usageTimeAnimator.duration = 1200
        fragment.idleTimeAnimator.duration = 1200
        fragment.usageTimeAnimator.start()
        fragment.idleTimeAnimator.start()

        // HeaderViewUpdater runs only once the lifecycle reaches STARTED and is held back until
        // then.
        lifecycleScope.launchWhenStarted {
            HeaderViewUpdater(binding, fragment).update()
        }

        // The context is read on the main thread, and withContext resumes on the scope's main
        // dispatcher, so fragment.map and everything after it are updated on the main thread.
        val context = this.requireContext()
        fragment.map = withContext(Dispatchers.IO) {
            AppAvailableTimeLoader(fragment, context).load()
        }

        // Reset so that a repeated run never adds to the entries of an earlier run.
        fragment.items = mutableListOf<PackageItem>()
        if (fragment.map.isNotEmpty()) {
            val res = fragment.map.map {
                PackageItem(it.key, it.value)
            }

            fragment.items = res.toMutableList()
            // minOf is safe here because the map is not empty; for example {p1=300, p2=120} gives
            // min 120 and the list [a(120), p1, p2] in comparator order.
            val min = fragment.items.minOf {
                it.availableTime
            }
            if (fragment.items.size > 1) {
                fragment.items.sortWith(AvailableTimeComparator())
            }
            // Leading item carries the shortest available time
            fragment.items.add(0, PackageItem("a", min))
        } else {
            // With no data a single zero entry is still inserted, so items[0] below always exists.
            fragment.items.add(0, PackageItem("a", 0L))
        }
        val _min = fragment.items[0].availableTime
        // A zero or negative time shows "--" in place of a formatted duration.
        if (_min <= 0) {
            binding.summaryTv.text = "--"
        } else {
            // The time is split into hours and minutes, and each part is formatted into the
            // SR_available_times string.
            val duration = UiHelpers.splitDuration(_min)
            val text = getString(
                R.string.SR_available_times,
                UiHelpers.formatTwoDigits(duration.hours),
                UiHelpers.formatTwoDigits(duration.minutes)
            )
            binding.summaryTv.text = text

        }
        // A size of 1 or less means only the summary entry is present, with no package rows, so
        // the shadow layout is hidden.
        if (fragment.items.size <= 1) {
            binding.shadowLayout.visibility = View.GONE
        } else {
            binding.shadowLayout.visibility = View.VISIBLE
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false, because the fragment returns the root itself.
        val root = inflater.inflate(R.layout.battery_analysis, container, false)
        // id always holds the id of the last lookup, so when a lookup returns null the nesting
        // stops and the exception below names that view.
        var id = 2131362432
        val summaryTv: TextView? = ViewBindings.findChildViewById(root, id)
        if (summaryTv != null) {
            id = 2131362565
            val header: LinearLayout? = ViewBindings.findChildViewById(root, id)
            if (header != null) {
                id = 2131362597
                val loadingBar: ContentLoadingProgressBar? = ViewBindings.findChildViewById(root, id)
                if (loadingBar != null) {
                    id = 2131362866
                    val titleTv: TextView? = ViewBindings.findChildViewById(root, id)
                    if (titleTv != null) {
                        id = R.id.progressBar
                        val progressBar: CircularProgressBar? = ViewBindings.findChildViewById(
                            root,
                            id
                        )
                        if (progressBar != null) {
                            id = R.id.recyclerView
                            val recyclerView: RecyclerView? = ViewBindings.findChildViewById(
                                root,
                                id
                            )
                            if (recyclerView != null) {
                                id = 2131363031
                                val descTv: TextView? = ViewBindings.findChildViewById(root, id)
                                if (descTv != null) {
                                    id = R.id.shadowBg
                                    val shadowBg: ShadowLayout? = ViewBindings.findChildViewById(root, id)
                                    if (shadowBg != null) {
                                        id = R.id.toolbar
                                        val tb: AppToolbar? = ViewBindings.findChildViewById(root, id)
                                        if (tb != null) {
                                            id = 2131363574
                                            val actionBtn: Button? = ViewBindings.findChildViewById(root, id)
                                            if (actionBtn != null) {
                                                id = R.id.use_time_bg
                                                val contentLayout: RelativeLayout? =
                                                    ViewBindings.findChildViewById(root, id)
                                                if (contentLayout != null) {
                                                    id = R.id.use_time_tv
                                                    val useTimeTv: TextView? = ViewBindings.findChildViewById(
                                                        root,
                                                        id
                                                    )
                                                    if (useTimeTv != null) {
                                                        // Reached only when all twelve child views are
                                                        // found, and the cast requires the layout root to be
                                                        // a RelativeLayout.
                                                        binding = BatteryAnalysisBinding(
                                                            root as RelativeLayout,
                                                            summaryTv,
                                                            header,
                                                            loadingBar,
                                                            titleTv,
                                                            progressBar,
                                                            recyclerView,
                                                            descTv,
                                                            shadowBg,
                                                            tb,
                                                            actionBtn,
                                                            contentLayout,
                                                            useTimeTv
                                                        )
                                                        return root
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val missingId: String = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }


    /**
     * Pairs with the observe call in onResume, so list updates arrive only while the fragment is
     * resumed.
     */
    override fun onPause() {
        super.onPause()
        viewModel.appsData.removeObserver(appsObserver)
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume, so the toolbar colour follows any change in battery level
        // while the screen was away.
        val level = BatteryLevel.getBatteryLevel()
        val toolBarColor = LevelColors.levelColor(level)
        binding?.apply {
            toolbar.setBackgroundColor(toolBarColor)
        }


        // Status 2 and 3 show the permission layout, status 1 loads the data
        if (hasUsageStatsAccess(requireContext()) == 2 ||
            hasUsageStatsAccess(requireContext()) == 3
        ) {
            // Bound to viewLifecycleOwner, so the registration also ends when the view is
            // destroyed.
            viewModel.appsData.observe(viewLifecycleOwner, appsObserver)
            binding?.contentLayout?.visibility = View.VISIBLE
            binding?.actionButton?.setOnClickListener {
                ClickHandler(this, 0).onClick(it)
            }
        } else {
            // Status values other than 1, 2 and 3 leave the screen as it is.
            if (hasUsageStatsAccess(requireContext()) == 1) {
                EventLogger.logEvent2("ElecAna_Perm_On")
                this.binding?.contentLayout?.visibility = View.GONE
                lifecycleScope.launchWhenStarted {
                    InitDataLoader(this@CallaNixFragment).load()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The toolbar back button pops this fragment off the parent's back stack.
            toolbar.getBackBtn().setOnClickListener {
                parentFragmentManager.popBackStack()
            }
        }
        // Created lazily, when addCallback reads it, and registered with viewLifecycleOwner so the
        // dispatcher drops it when the view is destroyed.
        val cb by lazy {
            BackPressCallback(this)
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, cb)

        // Launched before the RecyclerView setup below, but it runs only until its first
        // suspension before that setup continues.
        this.lifecycleScope.launch {
            this@CallaNixFragment.loadAnalysisData(this@CallaNixFragment)
        }


        binding?.apply {
            recyclerView.apply {
                // The cast relies on the default DefaultItemAnimator, which extends
                // SimpleItemAnimator; a null or a different animator would make it throw.
                val decoration = BottomSpacingDecoration(this)
                recyclerView.addItemDecoration(decoration)
                (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                recyclerView.layoutManager = LarFilesLinearLayoutManager(recyclerView.context)
                recyclerView.adapter = this@CallaNixFragment.adapter

            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The animators are cancelled and their listeners removed before the binding is cleared,
        // so no update can reach the old text view.
        usageTimeAnimator.cancel()
        idleTimeAnimator.cancel()
        usageTimeAnimator.removeAllUpdateListeners()
        idleTimeAnimator.removeAllUpdateListeners()
        this.binding = null
    }

    override fun onStart() {
        super.onStart()
        // Logged on every start, including each return to the screen.
        EventLogger.logEvent2("ElecAna_Page")

    }

}
