/*
 * Shows a RAM notice as a banner-style popup activity at the top of the screen. onCreate logs an
 * event, cancels notification 2010, builds the views by hand and reads an optional RamData from
 * the "RAM" extra. That data chooses both the message and the code that the second button's
 * dispatcher receives. onAttachedToWindow then resizes the window to a full-width strip at the
 * top.
 */
package com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.ViewGroup.LayoutParams
import android.view.Window
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
import android.view.WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.callanix.ClickHandler as ActionHandler
import app.battery2.EventLogger
import app.binding.FrameButtonsBinding
import battery.opt.ClickDispatcher
import com.mirevik.optimize.booster.junkcleaner.master.App
import java.io.Serializable
import kotlin.jvm.internal.Ref

class FullScreenRamActivity : Activity() {
    companion object {
        const val DEFAULT_TYPE : Int = 0
    }

    /**
     * Travels in the intent as a Serializable under the key "RAM". type picks the message (0 or
     * 1), and param is formatted into it.
     */
    data class RamData(val type : Int, val param : Int) : Serializable

    lateinit var binding: FrameButtonsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EventLogger.logEvent("AD_24_POP_SPEED")
        // Cancels the posted notification with id 2010 before the popup is shown.
        App.getNotificationManager().cancel(2010)

        // Let touches outside the popup reach the windows behind it
        window.setFlags(FLAG_NOT_TOUCH_MODAL, FLAG_NOT_TOUCH_MODAL)
        window.setFlags(FLAG_WATCH_OUTSIDE_TOUCH, FLAG_WATCH_OUTSIDE_TOUCH)

        val rootView = layoutInflater.inflate(2131558437, null, false)
        // A missing view throws NullPointerException naming its resource, so these ids must match
        // the inflated layout.
        val firstButton = ViewBindings.findChildViewById<Button>(rootView, 2131362861)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362861))
        val secondButton = ViewBindings.findChildViewById<Button>(rootView, 2131362933)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362933))
        val labelText = ViewBindings.findChildViewById<TextView>(rootView, 2131363239)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131363239))
        val layout = rootView as FrameLayout
        binding = FrameButtonsBinding(layout, firstButton, secondButton, labelText)
        setContentView(layout)

        // The code sits in a mutable Ref box, which is handed to ClickDispatcher itself. It starts
        // at 36 and stays there when the extra is missing, is not RamData, or has an unknown type.
        val clickState = Ref.ObjectRef<Int>()
        clickState.element = 36

        val ramDataObj = intent.getSerializableExtra("RAM")
        // getSerializableExtra returns null when the key is absent, and the is check rejects
        // objects of any other class.
        if (ramDataObj != null && ramDataObj is RamData) {
            val ramData = ramDataObj as RamData

            // The message text and the click code depend on the kind of RAM notice
            val mesg : CharSequence = when(ramData.type) {
                FullScreenRamActivity.DEFAULT_TYPE -> {
                    clickState.element = 36
                    Html.fromHtml(getString(2131952293, ramData.param))
                }
                1 -> {
                    clickState.element = 37
                    Html.fromHtml(getString(2131952294, ramData.param))
                }
                else -> ""
            }

            // Without valid RamData this line is skipped, so the label keeps its text from the
            // layout.
            binding.labelText.text = mesg
        }

        binding.firstButton.setOnClickListener(ActionHandler(this@FullScreenRamActivity, 17))
        // The dispatcher gets the Ref object, not a copy of its value, so it sees the code chosen
        // above.
        binding.secondButton.setOnClickListener(ClickDispatcher(this@FullScreenRamActivity, clickState, 5))
    }

    /**
     * The decor view is attached by now, so its layoutParams can be resized and re-applied through
     * updateViewLayout.
     */
    override fun onAttachedToWindow() {
        // Show the popup as a full-width banner at the top of the screen
        val window: Window = this@FullScreenRamActivity.window
        val decor = window.decorView
        val layoutParams = decor.layoutParams as WindowManager.LayoutParams
        layoutParams.width = LayoutParams.MATCH_PARENT
        // WRAP_CONTENT makes the window only as tall as its content, leaving the rest of the
        // screen to the windows behind.
        layoutParams.height = LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.TOP
        windowManager.updateViewLayout(decor, layoutParams)
    }
}
