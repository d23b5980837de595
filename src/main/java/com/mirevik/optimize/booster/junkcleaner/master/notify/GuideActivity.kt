/*
 * Shows a full-screen guide page whose text is built around the app name, and closes it when the
 * root layout is tapped. Once the window is attached, its decor view is resized to fill the screen
 * and pinned to the bottom center.
 */
package com.mirevik.optimize.booster.junkcleaner.master.notify

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import com.mirevik.optimize.booster.junkcleaner.master.R

class GuideActivity : Activity() {

    companion object {
        const val IDLE = 0
        // The static field the Java click dispatchers read.
        @JvmField val `$stable` = 0
    }

    /**
     * Runs once the decor view is attached, so updateViewLayout can reapply its params to the live
     * window; the cast assumes the window's params are WindowManager.LayoutParams.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        window.decorView.run dec@{
            val params = layoutParams as WindowManager.LayoutParams
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            windowManager.updateViewLayout(this, params)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_guide)

        val root = findViewById<RelativeLayout>(R.id.root)
        val textView = findViewById<TextView>(R.id.lockToLauncher)
        // The guide string is a format string that takes the app name as its argument.
        textView!!.text = getString(R.string.guide_lock_to_launcher, getString(R.string.app_name))

        // A tap anywhere on the root closes the guide.
        root!!.setOnClickListener { finish() }
    }
}
