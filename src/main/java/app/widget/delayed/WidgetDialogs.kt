package app.widget.delayed

import androidx.fragment.app.FragmentManager
import app.dialog.FailPopDialog
import com.mirevik.optimize.booster.junkcleaner.master.appwidget.fragment.WidgetManageFragment

// The fragment's fail dialog and delay under the names the delayed-dialog coroutines read.

internal val WidgetManageFragment.delayMills: Long get() = delayMillis

internal fun Lazy<FailPopDialog>.showDialog(fragmentManager: FragmentManager) = value.showDialog(fragmentManager)
