/*
 * Shows a top-of-screen popup about low battery power with two buttons. onCreate cancels the low
 * power notification, logs an event, makes the window pass outside touches to what lies behind it
 * and binds the layout. The first button goes to the "later" handler and the second to the
 * low-power clean handler. onAttachedToWindow then resizes the attached window into a full-width
 * strip.
 */
package com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import app.callanix.ClickHandler
import app.battery2.EventLogger
import app.binding.FrameButtonPairBinding2
import app.binding.FrameWrapperBinding
import app.fullscreen.notify.FullScreenNotifyManager
import app.listeners.ClickDispatcher

class FullScreenLowPowerActivity : Activity() {

    companion object {
        const val ZERO = 0
    }

    /**
     * Assigned once in onCreate; it holds both the root FrameLayout and the button pair.
     */
    lateinit var binding: FrameWrapperBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cancelled after super.onCreate, before any window or view setup.
        FullScreenNotifyManager.cancelLowPowerNotification()
        EventLogger.logEvent("BatteryLow30_Pop_Top")
        // Outside touches pass to the windows behind, so the popup does not block the rest of the
        // screen.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
        // Bind the layout's views by hand
        val rootView = layoutInflater.inflate(2131558435, null, false)
        // If one of the views is missing, startup stops with a NullPointerException naming that
        // resource.
        val contentView = ViewBindings.findChildViewById<View>(rootView, 2131362599)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362599))
        val firstButton = ViewBindings.findChildViewById<Button>(contentView, 2131362242)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131362242))
        val secondButton = ViewBindings.findChildViewById<Button>(contentView, 2131362248)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131362248))
        // The root and the content view must both be FrameLayouts, or the casts throw
        // ClassCastException.
        val root = rootView as FrameLayout
        binding = FrameWrapperBinding(root, FrameButtonPairBinding2(contentView as FrameLayout, firstButton, secondButton))
        setContentView(root)
        binding.content.firstButton.setOnClickListener {
            ClickHandler.onLaterClick(this)
        }
        binding.content.secondButton.setOnClickListener {
            ClickDispatcher.onLowPowerDetectedCleanClick(this)
        }
    }
    override fun onAttachedToWindow() {
        // Full width, wrapped height, pinned to the top of the screen
        val window = window
        // The decor view's params can only be changed here, once the window exists.
        val windowLP = window.decorView.layoutParams as WindowManager.LayoutParams
        windowLP.width = WindowManager.LayoutParams.MATCH_PARENT
        windowLP.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowLP.gravity = Gravity.TOP
        val wm = windowManager
        // The new size and gravity take effect only when they are sent back through the window
        // manager.
        wm.updateViewLayout(window.decorView, windowLP)
    }
}
