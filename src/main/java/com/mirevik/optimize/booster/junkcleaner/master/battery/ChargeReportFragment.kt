/*
 * Shows a charging report screen. onCreateView builds a ChargeReportBinding, and onViewCreated
 * attaches back handling, observes chargeReportData and asks the view model to load the report
 * once the fragment is started. The StorageViewModel comes from the activity's ViewModelStore and
 * default factory through ViewModelStoreGetter and DefaultFactoryGetter, so it is the
 * activity-scoped instance rather than one owned by this fragment. A fragment result under
 * charge_report_key can set unplugReported, and nothing shown here resets it.
 */
package com.mirevik.optimize.booster.junkcleaner.master.battery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.battery2.EventLogger
import app.observer.FragmentUpdateObserver
import app.observer.BaseFragment2
import app.observer.StorageViewModel
import app.binding.ChargeReportBinding
import battery.opt.ChargeReportBackCallbackFactory
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.opensource.svgaplayer.SVGAImageView

class ChargeReportFragment : BaseFragment2() {
    /**
     * Resolved lazily on first access in onViewCreated. Both getters call requireActivity, so this
     * must not be read before the fragment is attached.
     */
    private val viewModel by createViewModelLazy(
        StorageViewModel::class,
        storeProducer = ViewModelStoreGetter(this),
        factoryProducer = DefaultFactoryGetter(this)
    )

    @JvmField var unplugReported = false

    @JvmField var binding: ChargeReportBinding? = null

    companion object {
        const val defaultId = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When no arguments were passed, arguments?. yields null, and the -1 default covers a
        // missing key. In both cases the comparison is false and nothing is logged.
        if (arguments?.getInt("from", -1) == 14) {
            EventLogger.logEvent("NOTI_UNPLUG_CLK")
        }

        // Registered in onCreate and cleared in onDestroy, so the listener spans the fragment's
        // whole life rather than its view's. A result without an id reads as 0 and, like any value
        // other than 10001, leaves unplugReported unchanged.
        setFragmentResultListener("charge_report_key") { requestKey, result ->
            val id = result.getInt("id")

            if (id == 10001) {
                unplugReported = true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        clearFragmentResultListener("charge_report_key")
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Runs before binding is cleared, because afterwards the safe call would skip f(true) and
        // d() on svgaImageSecond.
        binding?.svgaImageSecond?.apply {
            f(true)
            d()
        }

        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.charge_report_page, container, false)

        // Looks up every child view; the first one missing is reported below
        var missingId = 2131362252
        // This follows the same pattern as the battery page. return rootView leaves onCreateView
        // through the inline run, while return@lookup leaves only this block, so the throw reports
        // missingId, the id of the first view not found.
        run lookup@{
            val headerText = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@lookup
            missingId = 2131362264
            val firstReportItem = ViewBindings.findChildViewById<ChargeReportItem1>(rootView, missingId) ?: return@lookup
            missingId = 2131362265
            val firstDetailItem = ViewBindings.findChildViewById<ChargeReportItem2>(rootView, missingId) ?: return@lookup
            missingId = 2131362266
            val detailsLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, missingId) ?: return@lookup
            missingId = 2131362267
            val secondDetailItem = ViewBindings.findChildViewById<ChargeReportItem2>(rootView, missingId) ?: return@lookup
            missingId = 2131362268
            val thirdDetailItem = ViewBindings.findChildViewById<ChargeReportItem2>(rootView, missingId) ?: return@lookup
            missingId = 2131362870
            val contentLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, missingId) ?: return@lookup
            missingId = 2131362895
            val animationContainer = ViewBindings.findChildViewById<RelativeLayout>(rootView, missingId) ?: return@lookup
            missingId = 2131362896
            val svgaImageFirst = ViewBindings.findChildViewById<SVGAImageView>(rootView, missingId) ?: return@lookup
            missingId = 2131362897
            val animationText = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@lookup
            missingId = 2131362906
            val summaryLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, missingId) ?: return@lookup
            missingId = 2131362907
            val summaryText = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@lookup
            missingId = 2131363035
            val secondReportItem = ViewBindings.findChildViewById<ChargeReportItem1>(rootView, missingId) ?: return@lookup
            missingId = 2131363039
            val thirdReportItem = ViewBindings.findChildViewById<ChargeReportItem1>(rootView, missingId) ?: return@lookup
            missingId = 2131363148
            val fourthDetailItem = ViewBindings.findChildViewById<ChargeReportItem2>(rootView, missingId) ?: return@lookup
            missingId = 2131363169
            val svgaImageSecond = ViewBindings.findChildViewById<SVGAImageView>(rootView, missingId) ?: return@lookup
            missingId = 2131363226
            val footerText = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@lookup
            missingId = 2131363231
            val statusText = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@lookup
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<AppToolbar>(rootView, missingId) ?: return@lookup
            missingId = 2131363253
            val topLayout = ViewBindings.findChildViewById<ExRelativeLayout>(rootView, missingId) ?: return@lookup

            binding = ChargeReportBinding(
                rootView as LinearLayout, headerText, firstReportItem, firstDetailItem,
                detailsLayout, secondDetailItem, thirdDetailItem, contentLayout, animationContainer,
                svgaImageFirst, animationText, summaryLayout, summaryText, secondReportItem,
                thirdReportItem, fourthDetailItem, svgaImageSecond, footerText, statusText,
                toolbar, topLayout
            )

            return rootView
        }
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // backBtn is nullable here. When it is absent, no click listener is set, and only
            // system back reaches the callback below.
            toolbar.backBtn?.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }

        val callback by lazy(ChargeReportBackCallbackFactory(this))
        // Tied to viewLifecycleOwner, so the callback is removed with the view. The cast requires
        // the lazy value to be an OnBackPressedCallback, or this line throws.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback as OnBackPressedCallback)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. A recreated
        // view also gets a single observer, because the old registration ends with the old view's
        // lifecycle.
        viewModel.chargeReportData.observe(viewLifecycleOwner, FragmentUpdateObserver(this, 1))

        // Runs on the fragment's lifecycleScope once it reaches STARTED, so the load is requested
        // after the observer above is in place.
        lifecycleScope.launchWhenStarted {
            viewModel.loadChargeReport()
        }
    }
}
