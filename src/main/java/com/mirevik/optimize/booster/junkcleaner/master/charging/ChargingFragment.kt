/*
 * Runs a charging screen that shows battery level, charging animations and a reminder popup.
 * onCreateView binds the layout into a ToolbarPanelBinding. onViewCreated marks the session open,
 * wraps the activity window callback, wires the click listeners, and launches setupPopup followed
 * by startAnim in lifecycleScope. setupPopup builds the popup and uses the battery state to choose
 * between the charging view (animateLevelTo plus initChargingView) and showNotCharging.
 * levelAnimator counts the shown percentage up from the saved chargingFloatValue, and onStop saves
 * the shown value back. Most methods read the nullable binding and skip their work once the view
 * is gone.
 */
package com.mirevik.optimize.booster.junkcleaner.master.charging

import app.listeners2.ClickHandler as ActionClickListener
import android.animation.ValueAnimator
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.BitmapDrawable
import android.os.BatteryManager
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.observer.BaseFragment2 as BaseFragment
import app.observer.MultiObserver as FragmentObserver
import app.observer.StorageViewModel
import app.state.BatteryStatus
import app.charging.NavBackCallbackFactory as BackPressHandler
import app.charging.BrightnessSeekListener
import app.charging.ChargingClickListener
import chargingui.ChargingPageState
import app.charging.ChargingWindowCallback
import chargingui.DailyCheckTask
import app.charging.SettingSwitchClickListener
import app.charging.TipsClickListener
import app.charging.SettingConfirmClickListener as ToolbarClickListener
import chargingui.setLinearInterpolator
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.mirevik.optimize.booster.junkcleaner.master.view.LightningView
import com.opensource.svgaplayer.SVGAImageView
import app.binding.ToolbarPanelBinding
import app.battery.BatteryLevelManager as ChargeEstimator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import util.ChargeSpeed
import app.battery2.EventLogger
import app.battery2.BatteryLevel
import app.battery2.getBatteryStatus
import app.battery2.dpToPx
import util.formatTime
import app.battery2.areNotificationsEnabled
import app.battery2.playSvgaAsset
import app.battery2.FormatUtils
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.random.Random

class ChargingFragment : BaseFragment() {
    companion object {
        @JvmField val `$stable` = 0
        const val ZERO = 0
    }

    /**
     * Set in onCreateView and set back to null in onDestroyView and onDestroy, so callers use safe
     * calls or return early.
     */
    @JvmField var binding: ToolbarPanelBinding? = null

    val viewModel: StorageViewModel by activityViewModels()

    /**
     * Set once in onViewCreated from the sticky battery broadcast; setupPopup branches on it.
     */
    var chargingState: BatteryStatus? = null
    @JvmField var batteryLevel: Int = 0
    @JvmField var animating: Boolean = false
    /**
     * Replaced with a new animator by each animateLevelTo call; cancelAnimators stops it and
     * secondaryAnimator only while they run.
     */
    var levelAnimator: ValueAnimator = ValueAnimator()
    var secondaryAnimator: ValueAnimator = ValueAnimator()

    @JvmField var isCharging: Boolean = false
    @JvmField var showTip: Boolean = true
    /**
     * True when ChargeSpeed.isSlow() holds. It selects one decimal place instead of two in
     * decimalFormat and targetLevel, and the slow SVGA assets instead of the fast ones.
     */
    @JvmField var oneDecimal: Boolean = true
    /**
     * onViewCreated replaces this with "#.0" or "#.00" and RoundingMode.DOWN, so 57.96 shows as
     * "57.9" in one-decimal mode and is not rounded up to "58.0".
     */
    var decimalFormat: DecimalFormat = DecimalFormat("0.00")
    /**
     * Makes setupPopup log the page-open event only the first time for this fragment instance.
     */
    var firstShown: Boolean = true
    /**
     * onStop logs CHAR_TIME only while this is true; onDestroy does not check it.
     */
    @JvmField var trackEnabled: Boolean = true
    var startTime: Long = 0
    var visible: Boolean = true
    /**
     * These popup views are filled in by setupPopup. position and showPopup dereference several of
     * them with !!, so those methods must run only after setupPopup has finished.
     */
    @JvmField var popupWindow: PopupWindow? = null
    var bubbleLayout: RelativeLayout? = null
    var percentText: TextView? = null
    @JvmField var seekBar: SeekBar? = null
    @JvmField var remindSwitch: Switch? = null
    var arrowImage: ImageView? = null
    var tipText: TextView? = null
    /**
     * When true, onResume opens the popup and then clears the flag; showPopup also uses it as the
     * checked state of the switch.
     */
    @JvmField var pendingRemind: Boolean = false
    @JvmField var pendingLevel: Int = 0

    /**
     * Lets only the first onViewCreated of this instance record startTime, so a recreated view
     * keeps the first timestamp.
     */
    var firstRun = true

    /**
     * Holds the window callback that was in place before ChargingWindowCallback wrapped it, so
     * onDestroyView can put it back.
     */
    private var originalWindowCallback: Window.Callback? = null

    /**
     * Built on first access and shared in lifecycleScope with SharingStarted.Lazily. It starts
     * collecting BroadcastActionProducer when the first observer subscribes and keeps collecting
     * until the fragment's scope ends. Until the producer emits, its value is
     * "android.intent.action.ALL_APPS".
     */
    val statusFlow: StateFlow<String> by lazy {
        callbackFlow(BroadcastActionProducer(this, null))
            .stateIn(
                lifecycleScope,
                SharingStarted.Lazily,
                "android.intent.action.ALL_APPS",
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates without attaching to the container. Each lookup below first stores its id in
        // missingId, so a failed lookup leaves the id of the view that was not found.
        val view = inflater.inflate(2131558509, container, false)
        var missingId = 2131362259
        // return@run on any null lookup leaves the block and falls through to the throw; only a
        // complete set of views reaches return root.
        run {
            val bottomPanel = ViewBindings.findChildViewById<View>(view, 2131362259) ?: return@run
            missingId = 2131362270
            val titleText = ViewBindings.findChildViewById<TextView>(view, 2131362270) ?: return@run
            missingId = 2131362272
            val iconImage = ViewBindings.findChildViewById<ImageView>(view, 2131362272) ?: return@run
            missingId = 2131362273
            val footerLayout = ViewBindings.findChildViewById<SVGAImageView>(view, 2131362273) ?: return@run
            missingId = 2131362283
            val badgeImage = ViewBindings.findChildViewById<ImageView>(view, 2131362283) ?: return@run
            missingId = 2131362284
            val subtitleText = ViewBindings.findChildViewById<TextView>(view, 2131362284) ?: return@run
            missingId = 2131362285
            val firstAnimView = ViewBindings.findChildViewById<FrameLayout>(view, 2131362285) ?: return@run
            missingId = 2131362343
            val rightImage = ViewBindings.findChildViewById<ImageView>(view, 2131362343) ?: return@run
            missingId = 2131362447
            val leftImage = ViewBindings.findChildViewById<ImageView>(view, 2131362447) ?: return@run
            missingId = 2131362556
            val lightningView = ViewBindings.findChildViewById<LightningView>(view, 2131362556) ?: return@run
            missingId = 2131362571
            val statusLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131362571) ?: return@run
            missingId = 2131362581
            val seekBar = ViewBindings.findChildViewById<LinearLayout>(view, 2131362581) ?: return@run
            missingId = 2131362590
            val thirdAnimView = ViewBindings.findChildViewById<LinearLayout>(view, 2131362590) ?: return@run
            missingId = 2131362596
            val extraLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131362596) ?: return@run
            missingId = 2131362865
            val contentLayout = ViewBindings.findChildViewById<RelativeLayout>(view, 2131362865) ?: return@run
            missingId = 2131362875
            val footerText = ViewBindings.findChildViewById<TextView>(view, 2131362875) ?: return@run
            missingId = 2131362895
            val actionButton = ViewBindings.findChildViewById<Button>(view, 2131362895) ?: return@run
            missingId = 2131363168
            val animationView = ViewBindings.findChildViewById<SVGAImageView>(view, 2131363168) ?: return@run
            missingId = 2131363169
            val loopAnimView = ViewBindings.findChildViewById<SVGAImageView>(view, 2131363169) ?: return@run
            missingId = 2131363171
            val overlayView = ViewBindings.findChildViewById<SVGAImageView>(view, 2131363171) ?: return@run
            missingId = 2131363226
            val topPanel = ViewBindings.findChildViewById<TextView>(view, 2131363226) ?: return@run
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<AppToolbar>(view, R.id.toolbar) ?: return@run
            missingId = 2131363266
            val endImage = ViewBindings.findChildViewById<ImageView>(view, 2131363266) ?: return@run

            // The layout root must be a RelativeLayout; any other root type fails this cast with
            // ClassCastException.
            val root = view as RelativeLayout
            binding = ToolbarPanelBinding(
                root, bottomPanel, titleText, iconImage,
                footerLayout, badgeImage, subtitleText, firstAnimView, rightImage,
                leftImage, lightningView, statusLayout, seekBar, thirdAnimView,
                extraLayout, contentLayout, footerText, actionButton,
                animationView, loopAnimView, overlayView, topPanel, toolbar,
                endImage,
            )
            return root
        }
        // The message names the view that was not found, for example the resource name of
        // R.id.toolbar when only the toolbar lookup fails.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ChargingPageState.opened = true
        // Marks an open charging session. onStop (when trackEnabled is set) or onDestroy later
        // clears it and logs the elapsed time.
        App.getPrefs().isInPowerSave = true

        // The session start time is written to the prefs only once per fragment instance, because
        // firstRun is then cleared.
        if (firstRun) {
            startTime = System.currentTimeMillis()
            App.getPrefs().latestChargeReportTimestamp = startTime
            firstRun = false
        }

        // The back handler is created lazily by BackPressHandler and registered against
        // viewLifecycleOwner, so it is removed when the view is destroyed.
        val backCallback: OnBackPressedCallback by lazy(BackPressHandler(this))
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

        try {
            // activity!! throws when the fragment is detached. The catch then leaves
            // originalWindowCallback null, and onDestroyView has nothing to restore.
            val window = activity!!.window
            val originalCallback = window.callback
            window.callback = ChargingWindowCallback(this, originalCallback)
            originalWindowCallback = originalCallback
        } catch (e: Exception) {
            // the default window callback stays in place
        }

        // Today's date in yyyy-MM-dd form. The daily task is launched only when the stored
        // chargingWidgetKey differs from it, and only while adRequestCount24Hour is at most 3 (a
        // count of 3 launches it, 4 does not).
        val currentDate = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
        visible = true

        if (App.getPrefs().hasBraviRo && App.getPrefs().chargingWidgetKey != currentDate) {
            if (App.getPrefs().adRequestCount24Hour <= 3) {
                // The task runs on Dispatchers.IO inside lifecycleScope, so it is cancelled when
                // the fragment is destroyed.
                lifecycleScope.launch(Dispatchers.IO, block = DailyCheckTask(this, currentDate, null))
            }
        }

        // The loop animation starts here whatever the charging state is.
        binding?.loopAnimView?.let { playSvgaAsset(it, "charging_loop.svga") }

        val batteryStatus = getBatteryStatus(requireContext())
        // A null battery status maps to UNKNOWN, which setupPopup handles like NOT_CHARGING.
        chargingState = if (batteryStatus != null) with(FormatUtils) { batteryStatus.getBatteryStatus() } else BatteryStatus.UNKNOWN

        oneDecimal = ChargeSpeed.isSlow()
        decimalFormat = if (oneDecimal) DecimalFormat("#.0") else DecimalFormat("#.00")
        decimalFormat.roundingMode = RoundingMode.DOWN

        if (areNotificationsEnabled(requireContext())) {
            EventLogger.logEvent("CHAR_NOTI_ON")
        } else {
            EventLogger.logEvent("CHAR_NOTI_OFF")
        }

        // Runs in order inside one coroutine: the popup and level views are set up first, and then
        // startAnim(false) plays the intro assets, waits 1 s, and switches to the loop assets.
        lifecycleScope.launch {
            setupPopup()
            startAnim(false)
        }

        binding?.apply {
            footerLayout.setOnClickListener(SettingSwitchClickListener(this@ChargingFragment, 0))
            actionButton.setOnClickListener(ActionClickListener(this@ChargingFragment, 8))
            leftImage.setOnClickListener(ToolbarClickListener(this@ChargingFragment, 0))
            rightImage.setOnClickListener(ChargingClickListener(this@ChargingFragment, 0))
            endImage.setOnClickListener(TipsClickListener(this@ChargingFragment, 0))
            // A tap on badgeImage is forwarded to actionButton, so both run the same
            // ActionClickListener.
            badgeImage.setOnClickListener {
                actionButton.performClick()
            }
        }

        // Observed with viewLifecycleOwner, so delivery stops with the view even though statusFlow
        // lives as long as the fragment's scope.
        statusFlow.asLiveData().observe(viewLifecycleOwner, FragmentObserver(this, 3))
    }

    /**
     * With a null receiver, registerReceiver returns the last sticky ACTION_BATTERY_CHANGED intent
     * and registers nothing. EXTRA_PLUGGED is 0 on battery power. A null intent makes the safe
     * call yield null, and null != 0 is true, so missing data counts as plugged; the default of -1
     * also counts as plugged.
     */
    fun isPlugged(): Boolean {
        val intent = context!!.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        return intent?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) != 0
    }

    /**
     * Logs CHAR_TIME only if onStop has not already cleared isInPowerSave, so each session is
     * logged once. The duration is measured from chargingStartTime, not from startTime.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (App.getPrefs().isInPowerSave) {
            App.getPrefs().isInPowerSave = false

            val durationSeconds = (System.currentTimeMillis() - App.getPrefs().chargingStartTime) / 1000.0f

            EventLogger.logEvent("CHAR_TIME", "time" to durationSeconds.toString())
        }

        cancelAnimators()

        binding = null
    }

    /**
     * Stops all three SVGA views and clears their frames, then restores the saved window callback.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        binding?.loopAnimView?.stopAnimation(true)
        binding?.animationView?.stopAnimation(true)
        binding?.overlayView?.stopAnimation(true)

        // The saved callback is put back only while the window still holds a
        // ChargingWindowCallback, so a callback installed later by other code is left in place.
        originalWindowCallback?.let { original ->
            activity?.window?.let { window ->
                if (window.callback is ChargingWindowCallback) window.callback = original
            }
        }
        // Cleared so the restore happens only once for each wrap done in onViewCreated.
        originalWindowCallback = null

        visible = false
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Opens a popup that was requested while the fragment was not resumed; the flag is cleared
        // after showPopup has used it for the switch state.
        if (pendingRemind) {
            showPopup()
            pendingRemind = false
        }
    }

    /**
     * Writes the whole number with no decimals, for example 57 becomes "57", which readPercent
     * later parses as 57.0.
     */
    fun setLevelText(level: Int) {
        binding?.titleText?.text = level.toString()
    }

    override fun onStop() {
        super.onStop()

        // isInPowerSave makes CHAR_TIME log once per session. Whichever of onStop (with
        // trackEnabled) or onDestroy runs first clears the flag. The duration comes from
        // App.getPrefs().chargingStartTime, so 90500 ms logs "90.5".
        if (App.getPrefs().isInPowerSave && trackEnabled) {
            App.getPrefs().isInPowerSave = false

            val durationSeconds = (System.currentTimeMillis() - App.getPrefs().chargingStartTime) / 1000.0f

            EventLogger.logEvent("CHAR_TIME", "time" to durationSeconds.toString())
        }

        // Stops the level animation while the screen is not visible.
        cancelAnimators()

        // Saves the percentage shown on screen, for example "57.4" as 57.4f. animateLevelTo
        // resumes from this value when the integer battery level still matches.
        binding?.let {
            App.getPrefs().chargingFloatValue = readPercent(it)
        }
    }

    fun readPercent(binding: ToolbarPanelBinding): Float {
        val text = binding.titleText.text.toString()
        // DecimalFormat writes the locale's decimal separator, so "57,9" becomes "57.9" before
        // parsing. Other locale digits are parsed by decimalFormat; text that is not a number throws.
        return text.replace(",", ".").toFloatOrNull() ?: decimalFormat.parse(text).toFloat()
    }

    /**
     * Only running animators are cancelled, and a cancelled animator leaves titleText at its last
     * value.
     */
    fun cancelAnimators() {
        if (levelAnimator.isRunning) {
            levelAnimator.cancel()
        }
        if (secondaryAnimator.isRunning) {
            secondaryAnimator.cancel()
        }
    }

    /**
     * Inflates the popup with no parent and creates a PopupWindow that is MATCH_PARENT wide and
     * WRAP_CONTENT high. It is focusable and outside-touchable with a background drawable set, so
     * a touch outside dismisses it. The method then sets up the toolbar and shows either the
     * charging or the not-charging view.
     */
    suspend fun setupPopup() {
        val popupView = LayoutInflater.from(context).inflate(2131558793, null)

        bubbleLayout = popupView.findViewById(R.id.popup_body)
        percentText = popupView.findViewById(R.id.popup_body_text)
        seekBar = popupView.findViewById(R.id.seek_bar)
        remindSwitch = popupView.findViewById(R.id.remind_switch)
        arrowImage = popupView.findViewById(R.id.popup_arrow)
        tipText = popupView.findViewById(R.id.tip_text)

        popupWindow = PopupWindow(popupView, -1, -2).apply {
            isFocusable = true
            setBackgroundDrawable(BitmapDrawable())
            isOutsideTouchable = true
            isTouchable = true
            animationStyle = 2132017984
        }

        // The screen width is read once here and handed to the seek listener.
        val width = screenWidth()
        // These !! calls throw NullPointerException if the popup layout lacks any of the ids
        // looked up above.
        seekBar!!.setOnSeekBarChangeListener(
            BrightnessSeekListener(this@ChargingFragment, width),
        )

        tipText!!.setOnClickListener(TipsClickListener(this@ChargingFragment, 1))
        remindSwitch!!.setOnClickListener(SettingSwitchClickListener(this@ChargingFragment, 1))

        binding?.let { bind ->
            val toolbarPanel = bind.toolbar
            toolbarPanel.toolBrn.visibility = 0
            toolbarPanel.toolBrn.setImageResource(2131231408)
            toolbarPanel.toolBrn.setOnClickListener(ToolbarClickListener(this@ChargingFragment, 1))

            toolbarPanel.backBtn.setOnClickListener(ChargingClickListener(this@ChargingFragment, 1))

            val level = BatteryLevel.getBatteryLevel()

            // While charging, the level text animates toward targetLevel. initChargingView(false)
            // sets up the panels but does not call startAnim, because onViewCreated already calls
            // it after setupPopup.
            if (chargingState == BatteryStatus.CHARGING) {
                isCharging = true
                animateLevelTo(level)
                initChargingView(false)
            }

            // In these three states the level is shown as a whole number. A full battery that is
            // still plugged in gets the charging panels with animationView hidden; anything else
            // gets the not-charging view.
            if (chargingState == BatteryStatus.NOT_CHARGING ||
                chargingState == BatteryStatus.CHARGING_FULL ||
                chargingState == BatteryStatus.UNKNOWN
            ) {
                isCharging = false
                setLevelText(level)

                if (level == 100 && isPlugged()) {
                    initChargingView(false)
                    bind.animationView.visibility = 8
                } else {
                    showNotCharging(false)
                }
            }
        }

        // Logs whether the charger was plugged when the page first opened, once per instance.
        if (firstShown) {
            firstShown = false
            if (isPlugged()) {
                EventLogger.logEvent("CHAR_ING_PAGE")
            } else {
                EventLogger.logEvent("CHAR_NO_PAGE")
            }
        }
    }

    /**
     * Puts the three level icons back to their default drawables, so at most one icon stays
     * highlighted after animateLevel.
     */
    fun resetIcons() {
        binding?.let {
            it.leftImage.setImageResource(2131231485)
            it.rightImage.setImageResource(2131231433)
            it.endImage.setImageResource(2131231777)
        }
    }

    /**
     * Highlights one icon only when the target is 100 or in two-decimal mode. In two-decimal mode,
     * 50 selects leftImage (below 80) and 85 selects rightImage (80 to 99). 100 selects endImage
     * in either mode. In one-decimal mode, 85 changes nothing.
     */
    fun animateLevel(targetLevel: Int) {
        if (targetLevel == 100 || !oneDecimal) {
            binding?.let { bind ->
                resetIcons()

                val imageView = if (targetLevel < 80) {
                    bind.leftImage
                } else if (targetLevel <= 99) {
                    bind.rightImage
                } else {
                    bind.endImage
                }

                val drawableRes = if (targetLevel < 80) {
                    2131231486
                } else if (targetLevel <= 99) {
                    2131231434
                } else {
                    2131231778
                }

                imageView.setImageResource(drawableRes)
            }
        }
    }

    /**
     * Chooses the footer and top texts. At 100% the top panel is hidden. While charging it shows
     * the hours and minutes estimate from ChargeEstimator. Otherwise the footer is rendered from
     * HTML with chargingPower, or with 100 when chargingPower is 0.
     */
    fun updateTipText() {
        val binding = this.binding ?: return
        val level = App.getPrefs().chargingPower

        if (BatteryLevel.getBatteryLevel() == 100) {
            binding.topPanel.visibility = 8
            binding.footerText.text = getString(2131951889)
        } else {
            if (isCharging) {
                binding.topPanel.visibility = 0
                binding.footerText.text = getString(2131951902)

                val chargeTime = ChargeEstimator.instance.getChargeTimeEstimate()
                val timeText = getString(
                    2131952721,
                    formatTime(chargeTime.hours),
                    formatTime(chargeTime.minutes),
                )
                this.binding?.topPanel?.text = timeText
            } else {
                binding.topPanel.visibility = 8
                binding.footerText.text = Html.fromHtml(
                    if (level != 0) {
                        getString(2131951891, level)
                    } else {
                        getString(2131951891, 100)
                    },
                )
            }
        }
    }

    /**
     * Shows statusLayout with the given string resource as its subtitle.
     */
    fun showStatusText(textRes: Int) {
        binding?.let { bind ->
            bind.statusLayout.visibility = 0
            bind.subtitleText.text = getString(textRes)
        }
    }

    fun screenWidth(): Int {
        return resources.displayMetrics.widthPixels
    }

    /**
     * The parameter shadows the isCharging field, and only the parameter decides whether startAnim
     * runs. In one-decimal mode below 100%, firstAnimView shows; in all other cases thirdAnimView
     * shows. updateTipText sets footerText again in each of its branches, so its choice is the one
     * that stays.
     */
    suspend fun initChargingView(isCharging: Boolean) {
        val binding = this.binding ?: return
        binding.statusLayout.visibility = 8
        animateLevel(BatteryLevel.getBatteryLevel())
        binding.topPanel.visibility = 0
        binding.footerText.text = getString(if (BatteryLevel.getBatteryLevel() == 100) 2131951889 else 2131951902)
        updateTipText()
        binding.iconImage.visibility = 0
        binding.bottomPanel.visibility = 0
        binding.animationView.visibility = 0
        binding.seekBar.visibility = 8

        if (oneDecimal) {
            if (BatteryLevel.getBatteryLevel() != 100) {
                binding.firstAnimView.visibility = 0
                binding.thirdAnimView.visibility = 8
            } else {
                binding.firstAnimView.visibility = 8
                binding.thirdAnimView.visibility = 0
            }
        } else {
            binding.firstAnimView.visibility = 8
            binding.firstAnimView.visibility = 8
            binding.thirdAnimView.visibility = 0
        }

        // The flash animator is started at most once per view through the started flag. If
        // flashAnimator is null the flag stays false, so a later call can still start it.
        val lightningView = binding.lightningView
        if (!lightningView.started) {
            val flashAnimator = lightningView.flashAnimator
            if (flashAnimator != null) {
                lightningView.started = true
                flashAnimator.start()
            }
        }

        if (isCharging) {
            startAnim(isCharging)
        }
    }

    /**
     * Places the bubble over the seek bar thumb, with the label showing level + 50. At a density
     * of 1, a seek bar with left 0, width 338 and max 50, a bubble width of 100 and level 25 give
     * a usable width of 300, 6 px per step, seekLeft = -50, and offset = 10 + 150 + (-50 + 19) =
     * 129, with the label "75%".
     */
    fun position(
        level: Int,
        seekBar: SeekBar,
        width: Int,
    ) {
        percentText!!.text = "${level + 50}%"

        val bubbleWidth = bubbleLayout!!.width.toFloat()
        val seekLeft = seekBar.left.toFloat() - bubbleWidth / 2.0f
        val half = Math.abs(seekBar.max).toFloat()
        val dp19 = dpToPx(requireContext(), 19.0f)
        val usableWidth = seekBar.width.toFloat() - (2.0f * dp19)
        val arrowPadding = dpToPx(requireContext(), 10.0f)
        val offset = arrowPadding + (usableWidth / half * level + (seekLeft + dp19))

        // If the bubble would run past the right screen edge, it is shifted left by half its width
        // plus 2 dp and the arrow drawable is swapped.
        if (bubbleWidth + offset > width) {
            bubbleLayout!!.x = offset - (bubbleWidth / 2.0f) - dpToPx(requireContext(), 2.0f)
            arrowImage!!.setImageResource(2131231415)
        } else {
            arrowImage!!.setImageResource(2131231414)
            bubbleLayout!!.x = offset
        }
    }

    /**
     * Logs the reminder state, then posts the seek positioning to the seek bar so it runs later on
     * the UI thread. While notifications are disabled the switch is unchecked; otherwise a pending
     * request checks it, or else the saved setting is used.
     */
    fun showPopup() {
        val hasRemind = App.getPrefs().chargingSwitch
        if (hasRemind) {
            EventLogger.logEvent("CHAR_REMIND_ON")
        } else {
            EventLogger.logEvent("CHAR_REMIND_OFF")
        }

        if (App.getPrefs().chargingPower != 0) {
            seekBar?.post(app.charging.SeekPositionRunnable(this, 2))
        } else {
            seekBar?.post(app.charging.SeekPositionRunnable(this, 1))
        }

        bubbleLayout?.x = 0.0f

        if (areNotificationsEnabled(requireContext())) {
            if (pendingRemind) {
                remindSwitch?.isChecked = pendingRemind
            } else {
                remindSwitch?.isChecked = hasRemind
            }
        } else {
            remindSwitch?.isChecked = false
        }

        // Gravity 80 is Gravity.BOTTOM, so the popup is shown at the bottom of the fragment's
        // root.
        popupWindow?.showAtLocation(binding?.root, 80, 0, 0)
    }

    /**
     * Hides the charging panels and shows thirdAnimView. When not forced and below 100%, the seek
     * bar appears only while hasBatteryOpt is false; that flag is then set, so later calls hide
     * the bar.
     */
    fun showNotCharging(force: Boolean) {
        val binding = this.binding ?: return
        binding.statusLayout.visibility = 8

        resetIcons()

        binding.thirdAnimView.visibility = 0
        binding.firstAnimView.visibility = 8
        binding.iconImage.visibility = 8
        binding.bottomPanel.visibility = 8
        binding.animationView.visibility = 8
        binding.topPanel.visibility = 8

        updateTipText()

        if (!force) {
            if (BatteryLevel.getBatteryLevel() != 100) {
                if (!App.getPrefs().hasBatteryOpt) {
                    App.getPrefs().hasBatteryOpt = true
                    binding.seekBar.visibility = 0
                } else {
                    binding.seekBar.visibility = 8
                }
            } else {
                binding.seekBar.visibility = 8
            }
        } else {
            binding.seekBar.visibility = 8
        }

        // A running animationView is stopped, using its own clearsAfterStop setting.
        if (binding.animationView.isAnimating) {
            binding.animationView.stopAnimation(binding.animationView.clearsAfterStop)
            binding.animationView.d()
        }
    }

    /**
     * Cancels earlier animators first so only one animator writes titleText. With a saved value of
     * 57.4 and level 57 in one-decimal mode, the text animates from 57.4 to 57.9. A saved value of
     * 56.8 gives start 57.0 instead. A saved 57.9 equals the end value and is written directly.
     */
    fun animateLevelTo(level: Int) {
        cancelAnimators()

        val currentLevel = App.getPrefs().chargingFloatValue
        val binding = this.binding ?: return

        var startValue: Float
        var endValue: Float

        if (level == currentLevel.toInt()) {
            startValue = currentLevel
            endValue = targetLevel(level)

            if (startValue == endValue) {
                binding.titleText.text = startValue.toString()
                return
            }

            // a missing or too short recorded duration falls back to a random one
            val savedDuration = ChargeEstimator.instance.getAverageChargeTime().toLong()
            val duration = if (savedDuration == 0L || savedDuration < 35000L) randomDuration() else savedDuration

            levelAnimator = ValueAnimator.ofFloat(startValue, endValue).apply {
                this.duration = duration
                setLinearInterpolator()
                addUpdateListener { animator ->
                    val value = animator.animatedValue as Float
                    binding.titleText.text = formatLevel(value, level)
                }
            }
        } else {
            startValue = level.toFloat()
            endValue = targetLevel(level)

            val savedDuration = ChargeEstimator.instance.getAverageChargeTime().toLong()
            // An average charge time below 35000 ms, including 0, is replaced with a random value.
            val duration = if (savedDuration == 0L || savedDuration < 35000L) randomDuration() else savedDuration

            levelAnimator = ValueAnimator.ofFloat(startValue, endValue).apply {
                this.duration = duration
                setLinearInterpolator()
                addUpdateListener { animator ->
                    val value = animator.animatedValue as Float
                    binding.titleText.text = formatLevel(value, level)
                }
            }
        }

        levelAnimator.start()
    }

    /**
     * Seeded with the current time; nextLong excludes the upper bound, so the result is between
     * 90000 and 119999 ms.
     */
    fun randomDuration(): Long {
        val seed = System.currentTimeMillis()
        return Random(seed).nextLong(90000L, 120000L)
    }

    /**
     * Exactly 100f gives "100". The end value uses Float.toString, for example "57.9" or "57.99".
     * Every other value uses decimalFormat, which truncates, so 57.46 shows "57.4" in one-decimal
     * mode.
     */
    fun formatLevel(
        value: Float,
        target: Int,
    ): String {
        return when {
            value == 100f -> value.toInt().toString()
            targetLevel(target) == value -> value.toString()
            else -> decimalFormat.format(value.toDouble())
        }
    }

    /**
     * The animation end value stays below the next integer: 57 gives 57.9 in one-decimal mode and
     * 57.99 in two-decimal mode.
     */
    fun targetLevel(target: Int): Float {
        return (target.toFloat() + if (oneDecimal) 0.9f else 0.99f)
    }

    /**
     * With invert false, the intro assets play on animationView and overlayView, then after 1 s
     * both switch to their loop assets. With invert true, only animationView changes. Each step
     * reads binding again, so a view destroyed during the delay is skipped, and cancelling the
     * scope also cancels the delay.
     */
    suspend fun startAnim(invert: Boolean) {
        if (!invert) {
            if (oneDecimal) {
                binding?.animationView?.let { playSvgaAsset(it, "charging_slow_in.svga", 1, false) }
            } else {
                binding?.animationView?.let { playSvgaAsset(it, "charging_fast_in.svga", 1, false) }
            }
            binding?.overlayView?.let { playSvgaAsset(it, "charging_water_in.svga", 1, false) }
            delay(1000)
            if (oneDecimal) {
                binding?.animationView?.let { playSvgaAsset(it, "charging_slow_loop.svga", 0, false) }
            } else {
                binding?.animationView?.let { playSvgaAsset(it, "charging_fast_loop.svga", 0, false) }
            }
            binding?.overlayView?.let { playSvgaAsset(it, "charging_water_loop.svga", 0, false) }
        } else if (!oneDecimal) {
            binding?.animationView?.let { playSvgaAsset(it, "charging_fast_in.svga", 1, false) }
            delay(1000)
            binding?.animationView?.let { playSvgaAsset(it, "charging_fast_loop.svga", 0, false) }
        } else {
            binding?.animationView?.let { playSvgaAsset(it, "charging_slow_in.svga", 1, false) }
            delay(1000)
            binding?.animationView?.let { playSvgaAsset(it, "charging_slow_loop.svga", 0, false) }
        }
    }
}
