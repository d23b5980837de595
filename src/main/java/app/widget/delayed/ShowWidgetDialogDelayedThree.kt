package app.widget.delayed

import com.mirevik.optimize.booster.junkcleaner.master.appwidget.fragment.WidgetManageFragment
import kotlinx.coroutines.delay

private suspend fun showWidgetDialogDelayedThree(fragment: WidgetManageFragment) {
    delay(fragment.delayMills)
    if (!fragment.paused) {
        fragment.dialog.showDialog(fragment.parentFragmentManager)
    }
}
