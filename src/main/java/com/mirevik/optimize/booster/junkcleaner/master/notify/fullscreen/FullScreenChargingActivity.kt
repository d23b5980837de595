/*
 * Shows a top-of-screen popup while charging that tells the user how long it will take to reach
 * full charge. onCreate cancels the charging notification, logs an event and binds the layout. A
 * lifecycle coroutine then gets the charge-time estimate on the IO dispatcher and writes the
 * formatted message into the text view on the main thread. The two buttons go to the
 * disable-auto-start and "later" handlers, and onAttachedToWindow sizes the window as a full-width
 * top strip.
 */
package com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.callanix.ClickHandler
import app.battery2.EventLogger
import app.binding.FrameButtonPairBinding
import app.binding.FrameContainerBinding
import app.fullscreen.notify.FullScreenNotifyManager
import app.battery.BatteryLevelManager
import com.mirevik.optimize.booster.junkcleaner.master.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FullScreenChargingActivity : AppCompatActivity() {

    companion object {
        const val ZERO = 0
        // The static field the Java click dispatchers read.
        @JvmField val `$stable` = 0
    }

    /**
     * Assigned in onCreate; the coroutine and the click listeners read it only after that.
     */
    lateinit var binding: FrameContainerBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike some sibling popups, the cancel happens after super.onCreate, so the cancel does
        // not happen if the superclass setup throws.
        FullScreenNotifyManager.cancelChargingNotification()

        // Logged on every creation, including when the activity is recreated.
        EventLogger.logEvent("Charging_Pop_Top")

        // Touches outside the popup still reach the app or screen underneath it.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )
        window.setFlags(
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        )

        // Bind the layout's views by hand
        val rootView = layoutInflater.inflate(2131558432, null, false)
        // A missing view throws a NullPointerException with its resource name; here the content
        // view must also cast to a FrameLayout.
        val contentView = ViewBindings.findChildViewById<View>(rootView, 2131362269)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362269))
        val firstButton = ViewBindings.findChildViewById<Button>(contentView, 2131362242)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131362242))
        val secondButton = ViewBindings.findChildViewById<Button>(contentView, 2131362247)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131362247))
        val messageText = ViewBindings.findChildViewById<TextView>(contentView, 2131363226)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131363226))
        val root = rootView as FrameLayout
        binding = FrameContainerBinding(root, FrameButtonPairBinding(contentView as FrameLayout, firstButton, secondButton, messageText))
        setContentView(root)

        // The block runs only while the activity is at least STARTED: it pauses while stopped and
        // is cancelled when the activity is destroyed. Until it finishes, the message view shows
        // whatever the layout gives it.
        lifecycleScope.launchWhenStarted {
            // The estimate is worked out off the main thread. The string is built there too, and
            // only the finished text comes back to be set on the main thread.
            val chargingCon = withContext(Dispatchers.IO) {
                val chargeTimeEstimate = BatteryLevelManager.instance.getChargeTimeEstimate()
                // The hours and minutes are passed as strings into the resource's placeholders, so
                // an estimate of 1 h 25 min fills them with "1" and "25".
                return@withContext getString(R.string.text_battery_need_charged_to_full,chargeTimeEstimate.hours.toString(),chargeTimeEstimate.minutes.toString())
            }
            binding.content.messageText.text=chargingCon
        }

        binding.content.firstButton.setOnClickListener {
            // This handler comes from a different ClickHandler than the one used for the second
            // button; the imported ClickHandler is a separate class.
            app.listeners2.ClickHandler.onDisableAutoStartClick(this)
        }
        binding.content.secondButton.setOnClickListener {
            ClickHandler.onLaterClick(this)
        }

    }

    override fun onAttachedToWindow() {
        // Full width, wrapped height, pinned to the top of the screen
        val window = window
        // Reads the attached window's params, which are only WindowManager.LayoutParams after the
        // decor view has been added.
        val windowLP = window.decorView.layoutParams as WindowManager.LayoutParams
        windowLP.width = WindowManager.LayoutParams.MATCH_PARENT
        windowLP.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowLP.gravity = Gravity.TOP
        val wm = windowManager
        wm.updateViewLayout(window.decorView, windowLP)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
