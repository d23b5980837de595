package util

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import app.battery2.getFreeMemoryRatio
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.R

/** Dims the view while it is pressed; the click itself still reaches its click listener. */
@SuppressLint("ClickableViewAccessibility")
fun applyPressEffect(view: View) {
    view.setOnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> v.alpha = 0.6f
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
        }
        false
    }
}

/** The protection level text of the home level pager, e.g. "Protection level 3". */
fun getLevelText(level: Int): String = App.getAppContext().getString(R.string.home_guard_level, level)

/** The text of the last pager page, the basic level 1. */
fun getDefaultLevelText(): String = getLevelText(1)

/** The used share of memory, 0 to 1: 6 GB used of 8 GB gives 0.75. */
fun getRamUsage(context: Context): Float = 1f - getFreeMemoryRatio(context)

/** The VIP offer is shown only to users who have not bought it. */
fun shouldShowVipDialog(context: Context): Boolean = !App.getPrefs().isPurchased
