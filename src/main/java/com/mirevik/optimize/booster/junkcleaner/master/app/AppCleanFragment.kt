/*
 * onCreateView inflates app_clean and wraps its views in a HomeScreenBinding. onViewCreated reads
 * start_type, wires the adapter, the click listeners and the back callback, and observes
 * temperature and app data. collectSelectedNames copies the checked package names into the
 * activity-scoped StorageViewModel. onDestroyView cancels the animator, dismisses the dialog and
 * drops the binding, so binding is non-null only between those two callbacks.
 */
package com.mirevik.optimize.booster.junkcleaner.master.app

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.MultiClickListener
import app.battery2.UiHelpers
import app.battery2.getNavController
import app.binding.HomeScreenBinding
import app.dialog.ConfirmDialog
import app.listeners.AppCleanClickListener
import app.listeners.BackPressCallbackFactory
import app.listeners.ChangeObserver
import app.listeners.ItemListAdapter
import app.observer.BaseFragment2
import app.observer.MultiObserver
import app.observer.StorageViewModel
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.opensource.svgaplayer.SVGAImageView
import kotlin.jvm.internal.Ref

/**
 * The cooler's app list: the battery temperature in the chosen unit and the apps that run, all
 * checked at first. The action button stores the checked package names in the view model's
 * pathList and goes on to the cool-down (start_type 1), which stops their background processes.
 */
class AppCleanFragment : BaseFragment2() {

    /**
     * Non-null only between onCreateView and onDestroyView, so listeners and observers must read
     * it through a null check.
     */
    @JvmField
    var binding: HomeScreenBinding? = null

    /** 2 animates the app count, 3 shows the share text; read from the "start_type" argument. */
    @JvmField
    var startType = INITIAL_VALUE

    /** True while every entry is checked, so the select-all toggle unchecks them next. */
    @JvmField
    var isFirstLaunch = false

    /**
     * One animator per fragment instance, kept across views and cancelled in onDestroyView.
     */
    @JvmField
    val animator = ValueAnimator()

    /**
     * activityViewModels shares this instance with the activity's other fragments, so pathList
     * outlives this screen.
     */
    private val viewModel: StorageViewModel by activityViewModels()

    /**
     * Created on first access and kept for the fragment's lifetime, so it survives view recreation
     * while the RecyclerView is rebuilt.
     */
    private val adapter by lazy { ItemListAdapter(this) }
        /**
         * Renames the generated getter so it does not clash with the explicit getAdapter below.
         */
        @JvmName("lazyAdapter") get

    fun getAdapter(): ItemListAdapter = adapter

    /** 1 keeps the list, 2 leaves it for home. */
    @JvmField
    val progressDialog: ConfirmDialog = ConfirmDialog().apply {
        // Cancelable, so the user can close the dialog without picking either choice.
        setCancelable(true)
        onResult = { dialog, which ->
            when (which) {
                1 -> dialog.dismissSafely()
                2 -> {
                    dialog.dismissSafely()
                    getNavController(this@AppCleanFragment)?.let {
                        UiHelpers.popBackStackTo(it, R.id.homeFragment, false)
                    }
                }
            }
        }
    }

    /** The checked entries become the paths the cool-down works through. */
    fun collectSelectedNames() {
        // Cleared first so names from an earlier selection do not linger; with three of five
        // entries checked, pathList ends with exactly those three package names.
        viewModel.pathList.clear()
        viewModel.pathList.addAll(adapter.items.filter { it.checked }.map { it.packageName })
    }

    /**
     * For example, ("Clean", 4) gives "Clean (4)".
     */
    fun appendCountLabel(text: String, count: Int): String = "$text ($count)"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.app_clean, container, false) as RelativeLayout
        // Each requireViewById throws if its id is missing from app_clean, so a layout change
        // fails here rather than later as a null view; the argument order must match
        // HomeScreenBinding's constructor.
        binding = HomeScreenBinding(
            root,
            root.requireViewById<ImageView>(R.id.app_clean_check_all),
            root.requireViewById<TextView>(R.id.app_clean_title),
            root.requireViewById<TextView>(R.id.app_clean_temperature),
            root.requireViewById<RelativeLayout>(R.id.app_clean_header),
            root.requireViewById<SVGAImageView>(R.id.app_clean_button_svga),
            root.requireViewById<ImageView>(R.id.app_clean_logo),
            root.requireViewById<TextView>(R.id.app_clean_button),
            root.requireViewById<RecyclerView>(R.id.recyclerView),
            root.requireViewById<LinearLayout>(R.id.app_clean_items),
            root.requireViewById<TextView>(R.id.app_clean_hint),
            root.requireViewById<HomeTemperatureUnitSwitchView>(R.id.app_clean_unit),
            root.requireViewById<TextView>(R.id.app_clean_footer),
            root.requireViewById<AppToolbar>(R.id.toolbar),
            root.requireViewById<TextView>(R.id.app_clean_unit_text)
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing start_type or a missing arguments bundle both give INITIAL_VALUE.
        startType = arguments?.getInt("start_type", INITIAL_VALUE) ?: INITIAL_VALUE
        val binding = binding ?: return
        // Boxed in a Ref so that MultiClickListener and ChangeObserver hold the same mutable text.
        val optimizeBtnText = Ref.ObjectRef<String>()
        optimizeBtnText.element = getString(R.string.app_clean_button)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.animationView.setOnClickListener(AppCleanClickListener(this, 0))
        binding.backgroundImage.setOnClickListener(MultiClickListener(this, binding, optimizeBtnText, 0))
        binding.toolbar.getBackBtn().setOnClickListener(AppCleanClickListener(this, 1))
        // The lazy delegate builds the callback through the factory when addCallback first reads
        // it; registering with viewLifecycleOwner removes it when the view is destroyed.
        val callback by lazy(BackPressCallbackFactory(this))
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are added again
        // on each onViewCreated.
        viewModel.temperatureData.observe(viewLifecycleOwner, MultiObserver(binding, 1))
        viewModel.loadBatteryLevel()
        viewModel.appsData.observe(viewLifecycleOwner, ChangeObserver(this, optimizeBtnText, 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The animator is a fragment field that outlives the view, so it is stopped here along
        // with the dialog.
        animator.cancel()
        progressDialog.dismissSafely()
        // Dropping the binding releases the view tree, since the fragment instance can outlive its
        // view.
        binding = null
    }

    companion object {
        /**
         * startType's value when no start_type argument is given.
         */
        const val INITIAL_VALUE = 0
    }
}
