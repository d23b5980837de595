/*
 * Shows a top-of-screen popup with two buttons about a battery check. onCreate first cancels the
 * battery check notification, then makes the window non-modal for outside touches, binds the
 * layout and links the two buttons to "later" and "perform check" handlers. onAttachedToWindow
 * then turns the attached window into a full-width strip that wraps its content. The binding field
 * exists only after onCreate.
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
import app.binding.FrameAdContainerBinding
import app.binding.TwoButtonLinearBinding
import app.fullscreen.notify.cancelBatteryCheckNotification
import app.listeners.ClickHandler
import app.listeners.FragmentClickListener

class FullScreenBatteryCheckActivity : Activity() {

    companion object {
        const val ZERO = 0
    }

    lateinit var binding: FrameAdContainerBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate and before any view work, so a failure in the binding still
        // leaves the notification cancelled.
        cancelBatteryCheckNotification()
        super.onCreate(savedInstanceState)
        // Outside touches go to the windows behind this one, so the popup does not block the rest
        // of the screen.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
        // Bind the layout's views by hand
        val rootView = layoutInflater.inflate(2131558431, null, false)
        // Any missing ID ends onCreate with a NullPointerException that includes the resource
        // name, which makes a mismatched layout easy to spot.
        val contentView = ViewBindings.findChildViewById<View>(rootView, 2131362172)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362172))
        val firstButton = ViewBindings.findChildViewById<Button>(contentView, 2131362256)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131362256))
        val secondButton = ViewBindings.findChildViewById<Button>(contentView, 2131362393)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131362393))
        // The cast requires the inflated root to be a FrameLayout, and the content view must be a
        // LinearLayout.
        val root = rootView as FrameLayout
        binding = FrameAdContainerBinding(root, TwoButtonLinearBinding(contentView as LinearLayout, firstButton, secondButton))
        setContentView(root)
        binding.content.firstButton.setOnClickListener {
            ClickHandler.onLaterClick(this)
        }
        binding.content.secondButton.setOnClickListener {
            // Only this button leads to the check action; the first button only defers.
            FragmentClickListener.onPerformCheckClick(this)
        }
    }
    override fun onAttachedToWindow() {
        // Full width, wrapped height, pinned to the top of the screen
        val window = window
        // Reads the live params of the window that was just attached, which is why this work is
        // done here and not in onCreate.
        val windowLP = window.decorView.layoutParams as WindowManager.LayoutParams
        windowLP.width = WindowManager.LayoutParams.MATCH_PARENT
        windowLP.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowLP.gravity = Gravity.TOP
        val wm = windowManager
        // Pushes the changed width, height and gravity to the window manager; without this call
        // the edits to windowLP have no effect.
        wm.updateViewLayout(window.decorView, windowLP)
    }
}
