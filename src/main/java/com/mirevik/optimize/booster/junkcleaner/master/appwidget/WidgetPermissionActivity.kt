/*
 * Shows a permission prompt in a non-modal window pinned to the top of the screen and, when
 * write-settings access comes back granted, forwards the launching intent's action to
 * PowerSaveWidgetUpdateService. Dismissing the dialog, or any result for request code 1002,
 * finishes the activity, while other request codes leave it open.
 */
package com.mirevik.optimize.booster.junkcleaner.master.appwidget

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.mirevik.optimize.booster.junkcleaner.master.appwidget.powersave.PowerSaveWidgetUpdateService
import app.dialog.OptionsDialog
import app.battery2.canWriteSettings

class WidgetPermissionActivity : AppCompatActivity() {

    /**
     * Lazy, so one dialog instance exists per activity; confirming does nothing here, while
     * dismissing closes the activity.
     */
    private val permissionDialogLazy = lazy {
        OptionsDialog().apply {
            negativeRes = R.string.onboarding_exit
            onConfirm = {}
            onDismiss = {
                finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            1002 -> {
                val perm = canWriteSettings(baseContext)
                if (perm) {
                    // Read from the activity's own intent, since the local val declared below
                    // shadows that name inside the try block.
                    val action = intent.action ?: ""
                    try {
                        val intent = Intent(baseContext, PowerSaveWidgetUpdateService::class.java)
                        intent.action = action
                        baseContext.startService(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Not-touch-modal lets touches outside the window pass to what lies behind it, and
        // watch-outside-touch still reports them to this activity.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
        val view = layoutInflater.inflate(R.layout.activity_widget_permission, null, false)
        setContentView(view as FrameLayout)
        permissionDialogLazy.value.showSafely(supportFragmentManager)
    }

    override fun onAttachedToWindow() {
        val decorView = window.decorView
        val layoutParams = decorView.layoutParams as WindowManager.LayoutParams
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        // 48 is Gravity.TOP, so the full-width, wrap-content window hugs the top edge.
        layoutParams.gravity = 48
        windowManager.updateViewLayout(decorView, layoutParams)
    }
}
