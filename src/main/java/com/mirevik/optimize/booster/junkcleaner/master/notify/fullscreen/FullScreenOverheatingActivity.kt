/*
 * Shows a CPU overheating alert as a banner-style popup activity. onCreate cancels the overheating
 * notification, logs an event, builds the view tree by hand from an inflated layout and shows the
 * temperature passed in the intent. onAttachedToWindow then resizes the window to a full-width
 * strip at the top. The lateinit binding is assigned in onCreate before any code reads it. The two
 * buttons hand this activity to separate listener classes, each with its own integer code.
 */
package com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.Window
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
import android.view.WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.battery2.EventLogger
import app.binding.ConfirmDialogBinding
import app.binding.FrameWithPanelBinding
import app.listeners2.ClickHandler
import app.listeners.FragmentClickListener
import app.fullscreen.notify.FullScreenNotifyManager

class FullScreenOverheatingActivity : Activity() {
    companion object {
        const val DEFAULT_TYPE : Int = 0
        // The static field the Java click dispatchers read.
        @JvmField val `$stable` = 0
    }

    lateinit var binding: FrameWithPanelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FullScreenNotifyManager.cancelOverheatingNotification()
        EventLogger.logEvent("Overheat_Pop_Top")

        // Let touches outside the popup reach the windows behind it
        window.setFlags(FLAG_NOT_TOUCH_MODAL, FLAG_NOT_TOUCH_MODAL)
        // With this flag the window also receives an ACTION_OUTSIDE event when a touch lands
        // outside it.
        window.setFlags(FLAG_WATCH_OUTSIDE_TOUCH, FLAG_WATCH_OUTSIDE_TOUCH)

        // With a null parent and attachToRoot false, the layout's own root comes back, and it is
        // later cast to FrameLayout; any other root type would throw ClassCastException.
        val rootView = layoutInflater.inflate(2131558436, null, false)
        // Each required view is looked up by id, and a missing one throws NullPointerException
        // naming the resource. The buttons and text are searched inside the panel, not the root,
        // so the layout and these lookups must change together.
        val panelView = ViewBindings.findChildViewById<View>(rootView, 2131362909)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362909))
        val confirmButton = ViewBindings.findChildViewById<Button>(panelView, 2131362242)
            ?: throw NullPointerException("Missing required view with ID: " + panelView.resources.getResourceName(2131362242))
        val cancelButton = ViewBindings.findChildViewById<Button>(panelView, 2131362244)
            ?: throw NullPointerException("Missing required view with ID: " + panelView.resources.getResourceName(2131362244))
        val messageText = ViewBindings.findChildViewById<TextView>(panelView, 2131363239)
            ?: throw NullPointerException("Missing required view with ID: " + panelView.resources.getResourceName(2131363239))
        val panelBinding = ConfirmDialogBinding(panelView as FrameLayout, confirmButton, cancelButton, messageText)
        val layout = rootView as FrameLayout
        binding = FrameWithPanelBinding(layout, panelBinding)
        setContentView(layout)

        // If the extra is absent, temperature is null and is passed to getString as it is.
        val temperature : String? = intent.getStringExtra("CPU_TEMPERATURE")
        // Html.fromHtml turns markup in the formatted string into styled spans for the TextView.
        val textMsg : Spanned = Html.fromHtml(getString(2131952328, temperature))
        binding.innerPanel.messageText.text = textMsg
        // Confirm and cancel use different listener classes, each given this activity and a
        // distinct integer code (24 and 27).
        binding.innerPanel.confirmButton.setOnClickListener(FragmentClickListener(this@FullScreenOverheatingActivity, 24))
        binding.innerPanel.cancelButton.setOnClickListener(ClickHandler(this@FullScreenOverheatingActivity, 27))
    }

    /**
     * By this point the decor view has been added to the window manager, so its layoutParams are
     * WindowManager.LayoutParams and updateViewLayout can apply the new size.
     */
    override fun onAttachedToWindow() {
        // Show the popup as a full-width banner at the top of the screen
        val window: Window = this@FullScreenOverheatingActivity.window
        val decor = window.decorView
        val layoutParams = decor.layoutParams as WindowManager.LayoutParams
        layoutParams.width = LayoutParams.MATCH_PARENT
        // WRAP_CONTENT keeps the window only as tall as the panel, so with FLAG_NOT_TOUCH_MODAL,
        // touches below it go to whatever is behind.
        layoutParams.height = LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.TOP
        windowManager.updateViewLayout(decor, layoutParams)
    }
}
