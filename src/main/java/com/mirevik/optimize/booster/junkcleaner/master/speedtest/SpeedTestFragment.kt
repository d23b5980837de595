/*
 * Runs a network speed test on one screen: once the requested network is available, the test
 * fetches a server list, pings the chosen host, downloads from it and uploads to it, and then
 * passes the figures to the result screen. The companion functions hold the stages and build the
 * request URLs, and each stage queues an OkHttp call with a callback object that receives the
 * fragment and its binding. The fragment's fields are the state shared with those callbacks, such
 * as testUrl, guid, the ping samples and the speeds. isTesting is cleared by finishing, failing,
 * stopping and destroying.
 */
package com.mirevik.optimize.booster.junkcleaner.master.speedtest

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import app.battery2.EventLogger
import app.speedtest.callbacks.AnimationEndListener
import app.speedtest.callbacks.BackPressHandler
import app.speedtest.callbacks.DecimalResultCallback
import app.speedtest.callbacks.HostSelectCallback
import app.speedtest.callbacks.PingResultCallback
import app.battery2.UiHelpers
import app.battery2.getNavController
import androidx.core.os.bundleOf
import app.speedtest.callbacks.LongSampleCallback
import app.speedtest.callbacks.NetworkStateCallback
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.mirevik.optimize.booster.junkcleaner.master.speedtest.wifiview.CircleProgressBar
import com.mirevik.optimize.booster.junkcleaner.master.speedtest.wifiview.NumberRunningTextView
import com.opensource.svgaplayer.SVGAImageView
import app.observer.BaseFragment2
import app.observer.DeviceUtils
import app.observer.StorageViewModel
import app.binding.SpeedTestBinding
import app.dialog.ChoiceDialog
import app.dialog.ConfirmDialog
import app.callanix.ClickHandler
import app.listeners.ClickDispatcher
import app.speedtest.NetworkClient
import app.speedtest.PingCallback
import app.speedtest.DownloadCallback
import app.speedtest.DrainCallback
import results.ResultListener
import app.speedtest.UploadBody
import app.speedtest.ServerListCallback
import okhttp3.Request
import java.util.UUID
import java.text.DecimalFormat

class SpeedTestFragment : BaseFragment2() {

    /**
     * Set in onCreateView and never cleared here. Several companion functions read it and return
     * early when it is null, so work that arrives before the view exists does nothing.
     */
    @JvmField var binding: SpeedTestBinding? = null
    /**
     * Together with pingTimes and averagePing, this is written by code outside this file. This
     * file only reads averagePing, as the target value of the ping result animation.
     */
    @JvmField var pingIndex = 0
    @JvmField var averagePing = 0L
    /**
     * Read here only as the value handed to the animation listener for the upload result (state 3
     * of animateResult).
     */
    @JvmField var uploadSpeed = 0.0
    /**
     * Read here only as the value handed to the animation listener for the download result (state
     * 2 of animateResult).
     */
    @JvmField var downloadSpeed = 0.0
    /**
     * resetViews sets this back to false at the start of each test.
     */
    var isTestRunning = false
    var isFinished = false
    /**
     * A new random UUID is set for each created view. Every ping, download and upload URL of that
     * test carries the same value.
     */
    var guid = ""
    /**
     * The ping, download and upload URLs append their path straight after this, so once a host is
     * set (HostSelectCallback) the value must end with a path separator.
     */
    @JvmField var testUrl = "http://"
    /** Set while a test runs; results that arrive after it stopped are dropped. */
    @JvmField var isTesting = true
    /** Set once the requested network is available (NetworkAvailableJob), cleared when it is lost. */
    @JvmField var networkAvailable = false
    /** Set when the network was lost, so its return is logged. */
    @JvmField var wasOffline = false
    /** Set when the Wi-Fi settings were opened from the no-network state. */
    @JvmField var openedWifiSettings = false
    /** The figures the result screen shows. */
    val testResult = SpeedTestResult()
    /** The network callback registered for the current view, removed when the view is destroyed. */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Fixed at ten entries, so no more than ten ping samples can be stored at once.
     */
    @JvmField val pingTimes = LongArray(10)
    /**
     * Formats with exactly two decimals; for example, 12.3456 becomes "12.35" and 5 becomes
     * "5.00".
     */
    @JvmField val speedFormat = DecimalFormat("0.00")

    val viewModel: StorageViewModel by activityViewModels()

    /**
     * Being lazy, the dialog is built on first use and the same instance is reused afterwards.
     */
    val confirmDialog by lazy {
        ConfirmDialog().apply {
            isCancelable = true
            onResult = DismissAndNavigateLambda(this@SpeedTestFragment)
        }
    }

    /**
     * Built once and reused, which is why showFailure checks isAdded before showing it again.
     */
    val choiceDialog by lazy {
        ChoiceDialog().apply {
            onResult = SpeedTestDialogLambda(this@SpeedTestFragment)
        }
    }

    /**
     * Called when the test is complete.
     * Stops the progress ring and shows the results.
     */
    fun finishTest(binding: SpeedTestBinding, showToast: Boolean) {
        // Cleared first, so results that arrive after this point are dropped. The value 141 set on
        // the ring below is written as it stands.
        isTesting = false
        binding.progressRing.run {
            isRunning = false
            angle = 141
            invalidate()
        }
        binding.uploadContainer.visibility = View.GONE
        binding.resultContainer.visibility = View.VISIBLE
        binding.animationView.visibility = View.GONE

        // Toasts need an attached context; callers that finish the test silently (navigateResult)
        // pass false here.
        if (showToast && isAdded && context != null) {
            Toast.makeText(
                requireContext(),
                getString(R.string.n_spdtest_finish),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Shows a dialog to the user when network testing fails or is unavailable.
     */
    fun showFailure() {
        isTesting = false
        EventLogger.logEvent2("SPTEST_FAIL")
        if (context != null && isAdded) {
            val dialog = choiceDialog
            val manager = parentFragmentManager
            // show() can throw, for example when the fragment manager state is already saved. The
            // error is only printed, so a failure dialog may simply not appear.
            try {
                if (!dialog.isAdded) dialog.show(manager, dialog.tag)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Inflates the screen layout and binds its views.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558546, container, false)

        // Fails on the first child view that the layout is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        val progressRing = requireChild<CircleProgressBar>(2131362366)
        val ivDownload = requireChild<ImageView>(2131362532)
        val ivPing = requireChild<TextView>(2131362534)
        val ivUpload = requireChild<ImageView>(2131362535)
        val resultContainer = requireChild<RelativeLayout>(2131362569)
        val uploadContainer = requireChild<LinearLayout>(2131362587)
        val downloadContainer = requireChild<LinearLayout>(2131362595)
        val pingLabel = requireChild<TextView>(2131362601)
        val contentLayout = requireChild<RelativeLayout>(2131363013)
        val animationView = requireChild<SVGAImageView>(2131363169)
        val toolbar = requireChild<AppToolbar>(R.id.toolbar)
        val subtitleText = requireChild<TextView>(2131363555)
        val speedUnitText = requireChild<TextView>(2131363558)
        val tvDownload = requireChild<NumberRunningTextView>(2131363559)
        val pingUnitText = requireChild<TextView>(2131363560)
        val tvPing = requireChild<NumberRunningTextView>(2131363561)
        val tvUpload = requireChild<NumberRunningTextView>(2131363562)

        // The layout root must be a RelativeLayout, or this cast throws.
        val root = view as RelativeLayout
        binding = SpeedTestBinding(
            root, progressRing, ivDownload, ivPing, ivUpload,
            resultContainer, uploadContainer, downloadContainer, pingLabel,
            contentLayout, animationView, toolbar, subtitleText, speedUnitText,
            tvDownload, pingUnitText, tvPing, tvUpload
        )
        return root
    }

    /**
     * Sets up button actions, back handling and network monitoring, and checks connectivity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar back button and the subtitle click below go through shared dispatcher
        // classes. Each is selected by its own code, 19 here and 20 below.
        binding?.toolbar?.backBtn?.setOnClickListener(
            ClickDispatcher(this, 19)
        )

        // The lazy wrapper is read at once, so the handler is created immediately. Because it is
        // tied to viewLifecycleOwner, the dispatcher removes it when this view is destroyed.
        val backHandler = lazy(BackPressHandler(this))
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backHandler.value as OnBackPressedCallback
        )

        // A fresh guid and isTesting = true are set before the network request below, because its
        // callback may start the test.
        guid = UUID.randomUUID().toString()
        isTesting = true
        NetworkClient.appContext = context

        try {
            // If context is null, this cast throws. The catch then shows the failure dialog, since
            // that exception carries a message.
            val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val callback = NetworkStateCallback(this)
            // The default request lets the system pick any matching network. The callback is kept
            // so onDestroyView can unregister it; without that, it would outlive the view.
            cm.requestNetwork(
                NetworkRequest.Builder().build(),
                callback
            )
            networkCallback = callback
        } catch (e: Exception) {
            // An exception without a message is swallowed silently, and no failure dialog is
            // shown.
            if (e.message != null) showFailure()
        }

        binding?.run {
            if (context != null && isAdded) {
                val context1 = requireContext()
                // This checks connectivity right now, separately from the callback registered
                // above. With no network, the screen goes straight to the finished state, with a
                // toast.
                if (!DeviceUtils.isNetworkAvailable(context1)) {
                    EventLogger.logEvent2("SPTEST_NET_OFF")
                    finishTest(binding!!, true)
                }
            }
            subtitleText.setOnClickListener(
                ClickHandler(this@SpeedTestFragment, 20)
            )
        }
    }

    /** The "check the network" line (tv_check_net) shows while there is no network. */
    fun setNoNetworkVisible(binding: SpeedTestBinding, visible: Boolean) {
        binding.subtitleText.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Starts an alpha blink animation for a given view.
     */
    fun startBlink(view: View) {
        // Fades from invisible to fully visible over 500 ms and then back, repeating until
        // clearAnimation is called. resetViews and animateResult do that.
        val blinkAnim = AlphaAnimation(0f, 1f).apply {
            duration = 500L
            startOffset = 5L
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
        view.startAnimation(blinkAnim)
    }

    override fun onDestroyView() {
        // The safe cast and the null checks mean nothing is unregistered if the context is already
        // gone; the reference is dropped either way.
        networkCallback?.let { cb ->
            (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
                ?.unregisterNetworkCallback(cb)
        }
        networkCallback = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Clearing the flag on both onStop and onDestroy means callbacks that arrive after the
        // user leaves the screen stop updating it.
        isTesting = false
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        isTesting = false
    }

    /**
     * Helpers that operate on a fragment instance.
     */
    companion object {

        /**
         * Declared as zero and not read anywhere in this file.
         */
        const val ZERO_VALUE = 0

        /**
         * Lets code outside the fragment reach the result figures without holding the field
         * directly.
         */
        @JvmStatic
        fun getTestResult(fragment: SpeedTestFragment): SpeedTestResult = fragment.testResult

        /** Starts a test once a network is available: the running state, then the server list. */
        @JvmStatic
        fun startTest(fragment: SpeedTestFragment, binding: SpeedTestBinding) {
            // The views are reset before the server list is requested, so an earlier run's figures
            // and animations are cleared before new results arrive.
            resetViews(fragment, binding)
            loadServers(fragment, binding)
        }

        /** The network went away mid-test: the test stops and shows what it has, with a toast. */
        @JvmStatic
        fun showNetworkLost(fragment: SpeedTestFragment, binding: SpeedTestBinding) {
            // wasOffline stays set, so the network's return can be logged later.
            fragment.networkAvailable = false
            fragment.wasOffline = true
            EventLogger.logEvent2("SPTEST_NET_OFF")
            fragment.finishTest(binding, true)
        }

        /** Download after the ping: the ping result settles, the download request goes out. */
        @JvmStatic
        fun startDownloadStage(fragment: SpeedTestFragment, binding: SpeedTestBinding) {
            // State 1 slides the ping result into place. Each stage then blinks the next stage's
            // icon and passes a new empty sample list to its callback.
            animateResult(fragment, binding.titleText, 1)
            fragment.startBlink(binding.statusIcon)
            binding.pingLabel.text = fragment.getString(R.string.n_spdtest_elem_download)
            startDownload(fragment, DecimalResultCallback(fragment, binding, ArrayList()))
        }

        /** Upload after the download: the download result settles, the upload request goes out. */
        @JvmStatic
        fun startUploadStage(fragment: SpeedTestFragment, binding: SpeedTestBinding) {
            animateResult(fragment, binding.statusIcon, 2)
            fragment.startBlink(binding.wifiIcon)
            binding.pingLabel.text = fragment.getString(R.string.n_spdtest_elem_upload)
            startUpload(fragment, PingResultCallback(fragment, binding, ArrayList()))
        }

        /** The test is over: the figures go to the result screen (from_type 12). */
        @JvmStatic
        fun navigateResult(fragment: SpeedTestFragment) {
            // With no binding, this returns before storing anything or navigating. finishTest is
            // called without a toast, because the result screen follows.
            fragment.finishTest(fragment.binding ?: return, false)
            val viewModel = fragment.viewModel
            // The view model fields are reused to carry the figures: speed holds the download
            // speed and progress holds the upload speed.
            viewModel.speed = fragment.testResult.downloadSpeed
            viewModel.progress = fragment.testResult.uploadSpeed
            fragment.getNavController()?.let {
                UiHelpers.navigateTo(it, R.id.resultFragment, bundleOf("from_type" to 12))
            }
        }

        const val SERVER_LIST_URL = "https://www.speedtest.net/api/js/servers?engine=js&https_functional=true&limit=3"

        /**
         * The server list address: the setting "server_list_url" of the "speed_test" preferences
         * when set (a local speed-test server, see stubs/speedtest), else the real one.
         */
        fun serverListUrl(context: Context): String =
            context.getSharedPreferences("speed_test", Context.MODE_PRIVATE)
                .getString("server_list_url", null) ?: SERVER_LIST_URL

        /** Download of 25 MB from the chosen host, read by DownloadCallback in 500 ms windows. */
        fun downloadUrl(fragment: SpeedTestFragment): String =
            "${fragment.testUrl}download?nocache=${UUID.randomUUID().toString()}&size=25000000&guid=${fragment.guid}"

        /** Upload sink of the chosen host, fed by UploadBody. */
        fun uploadUrl(fragment: SpeedTestFragment): String =
            "${fragment.testUrl}upload?nocache=${UUID.randomUUID().toString()}&guid=${fragment.guid}"

        fun startDownload(fragment: SpeedTestFragment, listener: ResultListener) {
            val client = NetworkClient.getInstance()
            val request = Request.Builder().url(downloadUrl(fragment)).get().build()
            // enqueue runs the call asynchronously. This function returns at once, and the
            // listener is given to DownloadCallback.
            client.httpClient.newCall(request).enqueue(DownloadCallback(client, listener))
        }

        fun startUpload(fragment: SpeedTestFragment, listener: ResultListener) {
            val client = NetworkClient.getInstance()
            // The request body is UploadBody, built around the same listener that DrainCallback
            // receives.
            val request = Request.Builder().url(uploadUrl(fragment)).post(UploadBody(client, listener)).build()
            client.httpClient.newCall(request).enqueue(DrainCallback(client, listener))
        }

        @JvmStatic
        fun viewModelOf(fragment: SpeedTestFragment): StorageViewModel {
            return fragment.viewModel
        }

        @JvmStatic
        fun startPing(fragment: SpeedTestFragment) {
            // The URL is built before the binding check, so nothing is sent if the view is gone.
            val url = "${fragment.testUrl}hello?nocache=${UUID.randomUUID().toString()}&guid=${fragment.guid}"
            val binding = fragment.binding ?: return

            binding.pingLabel.text = fragment.getString(R.string.n_spdtest_elem_ping)

            val client = NetworkClient.getInstance()
            val callback = LongSampleCallback(fragment, binding)

            val request = Request.Builder()
                .url(url)
                .get()
                .build()

            // The start time is taken when the call is queued, before any connection is made. It
            // is passed into PingCallback with the sample callback.
            client.httpClient.newCall(request).enqueue(
                PingCallback(client, System.currentTimeMillis(), callback)
            )
        }

        @JvmStatic
        fun resetViews(fragment: SpeedTestFragment, binding: SpeedTestBinding) {
            fragment.run {
                // isTesting goes back to true here, so a test that was stopped can run again on
                // the same fragment.
                isTesting = true
                isTestRunning = false
            }
            binding.run {
                pingUnitText.text = "0"
                speedUnitText.text = "0"
                pingLabel.text = fragment.getString(R.string.n_spdtest_elem_ping)

                titleText.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the space for each value, so the layout does
                // not shift when the values appear.
                downloadValue.visibility = View.INVISIBLE
                statusIcon.visibility = View.VISIBLE
                pingValue.visibility = View.INVISIBLE
                wifiIcon.visibility = View.VISIBLE
                uploadValue.visibility = View.INVISIBLE
                speedUnitText.visibility = View.GONE

                // Clears the blink and slide animations left from an earlier run. Without this,
                // they would keep running over the reset views.
                titleText.clearAnimation()
                wifiIcon.clearAnimation()
                statusIcon.clearAnimation()
                pingUnitText.clearAnimation()
                downloadContainer.clearAnimation()
            }
        }

        // state 1 moves the ping result, 2 the download result, any other the upload result
        @JvmStatic
        fun animateResult(fragment: SpeedTestFragment, view: View, state: Int) {
            // With no binding, no animation starts at all.
            val binding = fragment.binding ?: return

            // The animated view is made visible before it moves, because resetViews may have left
            // it hidden.
            view.visibility = View.VISIBLE

            val endX: Long
            val endY: Long
            val targetValue: Long
            val moveView: View
            val numberView: NumberRunningTextView
            val defaultSpeed: Double

            when (state) {
                1 -> {
                    binding.titleText.clearAnimation()
                    endY = fragment.resources.getDimensionPixelSize(R.dimen.d_spdtest_ping_end_y).toLong()
                    endX = fragment.resources.getDimensionPixelSize(R.dimen.d_spdtest_ping_end_x).toLong()
                    targetValue = fragment.averagePing
                    moveView = binding.titleText
                    numberView = binding.downloadValue
                    defaultSpeed = 0.0
                }
                2 -> {
                    binding.statusIcon.clearAnimation()
                    endX = 0L
                    endY = fragment.resources.getDimensionPixelSize(R.dimen.d_spdtest_ping_end_y).toLong()
                    targetValue = 0L
                    moveView = binding.statusIcon
                    numberView = binding.pingValue
                    defaultSpeed = fragment.downloadSpeed
                }
                else -> {
                    binding.wifiIcon.clearAnimation()
                    // endX is negated so that, after the second negation below, the upload result
                    // moves right while the ping result moves left. If d_spdtest_ping_end_x is 100
                    // px, the ping result ends at x = −100 and the upload result at x = +100.
                    endX = -fragment.resources.getDimensionPixelSize(R.dimen.d_spdtest_ping_end_x).toLong()
                    endY = fragment.resources.getDimensionPixelSize(R.dimen.d_spdtest_ping_end_y).toLong()
                    targetValue = 0L
                    moveView = binding.wifiIcon
                    numberView = binding.uploadValue
                    defaultSpeed = fragment.uploadSpeed
                }
            }

            // Type 0 is Animation.ABSOLUTE, so the offsets are in pixels from the view's own
            // position. Every state moves down by d_spdtest_ping_end_y.
            val slideAnim = TranslateAnimation(
                0, 0.0f,
                0, (-endX).toFloat(),
                0, 0.0f,
                0, endY.toFloat()
            ).apply {
                // The listener receives the target value and the speed for this state: averagePing
                // and 0.0 for state 1, 0 and the download or upload speed otherwise.
                this.setAnimationListener(
                    AnimationEndListener(moveView, numberView, view, state, targetValue, fragment, defaultSpeed)
                )
                duration = ANIM_DURATION_MEDIUM
                repeatCount = 0
                // With a repeat count of 0, the slide runs once, for ANIM_DURATION_MEDIUM.
                repeatMode = Animation.RESTART
            }
            view.startAnimation(slideAnim)
        }

        @JvmStatic
        fun loadServers(fragment: SpeedTestFragment, binding: SpeedTestBinding) {
            binding.run {
                // These visibility changes are the reverse of those in finishTest. They are
                // applied to the binding passed in, even if the fragment has no binding of its
                // own.
                uploadContainer.visibility = View.VISIBLE
                resultContainer.visibility = View.GONE
                animationView.visibility = View.VISIBLE
                progressRing.isRunning = true
            }

            val fragmentBinding = fragment.binding ?: return

            fragmentBinding.pingLabel.text = fragment.getString(R.string.n_spdtest_elem_ping)

            val client = NetworkClient.getInstance()
            val callback = HostSelectCallback(fragment, fragmentBinding)

            val request = Request.Builder()
                .url(serverListUrl(fragment.requireContext()))
                .get()
                .build()

            // The HostSelectCallback is given to ServerListCallback. Per the testUrl field, the
            // host choice sets testUrl, which the ping, download and upload URLs start with.
            client.httpClient.newCall(request).enqueue(
                ServerListCallback(client, callback)
            )
        }
    }
}

/**
 * The duration, in milliseconds, of the result slide in animateResult.
 */
private const val ANIM_DURATION_MEDIUM = 1000L
