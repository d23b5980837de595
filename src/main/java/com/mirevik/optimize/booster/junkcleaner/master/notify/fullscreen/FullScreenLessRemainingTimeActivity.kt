/*
 * Shows a top-of-screen popup that warns about low remaining battery time and shows the estimated
 * time left. onCreate cancels the matching notification, logs an event, lets outside touches pass
 * through and binds a layout with two buttons and a title. It then reads the discharge estimate at
 * once on the main thread and formats it into the title. The second button goes to the fix handler
 * and the first to "later". onAttachedToWindow then gives the window full width, wrapped height
 * and top gravity.
 */
package com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.battery.BatteryLevelManager
import app.battery2.EventLogger
import app.binding.FrameButtonLabelBinding
import app.binding.FrameSlotBinding
import app.fullscreen.notify.FullScreenNotifyManager
import app.listeners.FragmentClickListener
import app.listeners2.ClickHandler
import com.mirevik.optimize.booster.junkcleaner.master.R

class FullScreenLessRemainingTimeActivity : Activity() {

    companion object {
        const val ZERO = 0
        // The static field the Java click dispatchers read.
        @JvmField val `$stable` = 0
    }

    /**
     * Set once in onCreate; the title text and listeners are reached through it.
     */
    lateinit var binding: FrameSlotBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cancelled after super.onCreate and before any view work.
        FullScreenNotifyManager.cancelLessRemainingTimeNotification()
        EventLogger.logEvent("BatteryLow2h_Pop_Top")
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)

        // Bind the layout's views by hand
        val rootView = layoutInflater.inflate(2131558434, null, false)
        // Each lookup checks that the view exists and names any missing resource in the
        // NullPointerException it throws.
        val contentView = ViewBindings.findChildViewById<View>(rootView, 2131362982)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362982))
        val firstButton = ViewBindings.findChildViewById<Button>(contentView, 2131362245)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131362245))
        val secondButton = ViewBindings.findChildViewById<Button>(contentView, 2131362246)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131362246))
        val titleText = ViewBindings.findChildViewById<TextView>(contentView, 2131363226)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131363226))
        // Both casts expect FrameLayouts, for the root and for the content view.
        val root = rootView as FrameLayout
        binding = FrameSlotBinding(root, FrameButtonLabelBinding(contentView as FrameLayout, firstButton, secondButton, titleText))
        setContentView(root)
        // Unlike the charging popup, the estimate is read on the main thread, so onCreate waits
        // for this call to return.
        val estimate = BatteryLevelManager.instance.getDischargeTimeEstimate()
        // Hours and minutes go in as strings: an estimate of 1 h 40 min gives the resource "1" and
        // "40".
        binding.content.titleText.text=getString(R.string.batter_remaining_time_available,estimate.hours.toString(),estimate.minutes.toString())

        // The buttons are wired in reverse order here, which changes nothing; each one has its own
        // handler.
        binding.content.secondButton.setOnClickListener {
            FragmentClickListener.onLowBatteryFixMeClick(this)
        }
        binding.content.firstButton.setOnClickListener {
            ClickHandler.onLaterClick(this)
        }

    }
    override fun onAttachedToWindow() {
        // Full width, wrapped height, pinned to the top of the screen
        val window = window
        // The window has been attached by the time this runs, so its live params can be changed
        // and sent back.
        val windowLP = window.decorView.layoutParams as WindowManager.LayoutParams
        windowLP.width = WindowManager.LayoutParams.MATCH_PARENT
        windowLP.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowLP.gravity = Gravity.TOP
        val wm = windowManager
        wm.updateViewLayout(window.decorView, windowLP)
    }

}
