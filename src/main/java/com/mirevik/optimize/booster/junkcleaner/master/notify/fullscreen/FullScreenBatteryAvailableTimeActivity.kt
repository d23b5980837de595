/*
 * Shows a small popup window at the top of the screen with two buttons about battery available
 * time. onCreate first removes the matching notification, then lets touches outside the window
 * pass through, inflates and binds the layout, and gives each button its own static handler.
 * onAttachedToWindow runs after the window exists and resizes it to a full-width strip. The
 * binding field can be read only after onCreate has assigned it.
 */
package com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.callanix.ClickHandler
import app.binding.ActivityFullScreenBatteryAvailableTimeBinding
import app.binding.TwoButtonBinding
import app.fullscreen.notify.cancelBatteryAvailableTimeNotification
import app.listeners.ClickDispatcher

class FullScreenBatteryAvailableTimeActivity : Activity() {

    companion object {
        const val ZERO = 0
    }

    /**
     * lateinit, so touching it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityFullScreenBatteryAvailableTimeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the notification is removed even if the layout setup
        // below throws.
        cancelBatteryAvailableTimeNotification()
        super.onCreate(savedInstanceState)
        // FLAG_NOT_TOUCH_MODAL lets touches outside this window reach whatever lies behind it.
        // Passing the flag as its own mask sets just that bit and leaves the other window flags as
        // they were.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        // With FLAG_WATCH_OUTSIDE_TOUCH, those outside touches also reach this window as one
        // ACTION_OUTSIDE event.
        window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
        // Bind the layout's views by hand
        val rootView = layoutInflater.inflate(2131558430, null, false)
        // Each lookup throws a NullPointerException naming the missing ID, so a layout without one
        // of these views fails at startup and not at the first click.
        val contentView = ViewBindings.findChildViewById<View>(rootView, 2131362169)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362169))
        val firstButton = ViewBindings.findChildViewById<Button>(contentView, 2131362256)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131362256))
        val secondButton = ViewBindings.findChildViewById<Button>(contentView, 2131363571)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131363571))
        // The casts assume a FrameLayout root and a LinearLayout content view; any other layout
        // type throws ClassCastException here.
        val root = rootView as FrameLayout
        binding = ActivityFullScreenBatteryAvailableTimeBinding(root, TwoButtonBinding(contentView as LinearLayout, firstButton, secondButton))
        setContentView(root)
        binding.content.firstButton.setOnClickListener {
            // Passes this activity to the handler, so the handler can act on this window.
            ClickHandler.onLaterClick(this)
        }
        binding.content.secondButton.setOnClickListener {
            ClickDispatcher.onYesShowMeClick(this)
        }
    }
    override fun onAttachedToWindow() {
        // Full width, wrapped height, pinned to the top of the screen
        val window = window
        // Once the decor view is attached, its layout params are WindowManager.LayoutParams;
        // editing them here takes effect only through updateViewLayout below.
        val windowLP = window.decorView.layoutParams as WindowManager.LayoutParams
        windowLP.width = WindowManager.LayoutParams.MATCH_PARENT
        windowLP.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowLP.gravity = Gravity.TOP
        val wm = windowManager
        wm.updateViewLayout(window.decorView, windowLP)
    }
}
