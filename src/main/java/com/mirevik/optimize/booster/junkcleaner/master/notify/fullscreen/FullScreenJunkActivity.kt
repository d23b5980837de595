/*
 * Shows a popup in the centre of the screen saying how much junk was found, using a byte count
 * passed in the launching intent. onCreate cancels the matching notification, logs a popup event,
 * lets outside touches pass through and binds a layout whose root is a RelativeLayout. The size is
 * formatted and rendered as HTML in the caption text. One button goes to the clean handler and the
 * other to the "later" handler. onAttachedToWindow gives the window full width, wrapped height and
 * centre gravity.
 */
package com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.battery2.EventLogger
import app.binding.LinearActionCaptionBinding
import app.binding.SettingsPanelHostBinding
import app.fullscreen.notify.FullScreenNotifyManager
import app.listeners.ClickDispatcher
import app.listeners.ClickHandler
import app.observer.DeviceUtils
import com.mirevik.optimize.booster.junkcleaner.master.R

class FullScreenJunkActivity : Activity() {

    companion object {
        const val ZERO = 0
    }

    lateinit var binding: SettingsPanelHostBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Cancelled through FullScreenNotifyManager.INSTANCE before super.onCreate, so the
        // notification is removed even if the rest of onCreate fails.
        FullScreenNotifyManager.INSTANCE.cancelUninstallNotification()
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )
        window.setFlags(
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        )

        // Logged before inflation, so the event is recorded even when binding later throws.
        EventLogger.logEvent("Uninstall_Pop")


        // Bind the layout's views by hand
        val rootView = layoutInflater.inflate(2131558433, null, false)
        // If any of these views is missing, startup stops with a NullPointerException that names
        // the resource, instead of failing later.
        val contentView = ViewBindings.findChildViewById<View>(rootView, 2131362538)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362538))
        val firstButton = ViewBindings.findChildViewById<Button>(contentView, 2131362242)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131362242))
        val secondButton = ViewBindings.findChildViewById<Button>(contentView, 2131362243)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131362243))
        val captionText = ViewBindings.findChildViewById<TextView>(contentView, 2131362338)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(2131362338))
        // This layout's root must be a RelativeLayout, unlike the FrameLayout roots of the other
        // popups, and the content view must be a LinearLayout.
        val root = rootView as RelativeLayout
        binding = SettingsPanelHostBinding(root, LinearActionCaptionBinding(contentView as LinearLayout, firstButton, secondButton, captionText))
        setContentView(root)
        // If the launching intent has no "JunkSize" extra, the value is 0, and the caption shows
        // the formatted form of zero bytes.
        val junkSizeValue = intent.getLongExtra("JunkSize", 0)
        val formatSizeValue12 = DeviceUtils.formatSize(junkSizeValue)
        binding.content.captionText.text =
            Html.fromHtml(getString(R.string.junk_detected, formatSizeValue12.toString()))
        binding.content.firstButton.setOnClickListener {
            ClickDispatcher.onJunkDetectedCleanClick(this)
        }
        binding.content.secondButton.setOnClickListener {
            ClickHandler.onJunkDetectedLaterClick(this)
        }

    }

    override fun onAttachedToWindow() {
        // Full width, wrapped height, centred on the screen
        val window = window
        val windowLP = window.decorView.layoutParams as WindowManager.LayoutParams
        windowLP.width = WindowManager.LayoutParams.MATCH_PARENT
        windowLP.height = WindowManager.LayoutParams.WRAP_CONTENT
        // CENTER places this popup in the middle of the screen, unlike the TOP gravity the other
        // popups use.
        windowLP.gravity = Gravity.CENTER
        val wm = windowManager
        wm.updateViewLayout(window.decorView, windowLP)
    }

}
