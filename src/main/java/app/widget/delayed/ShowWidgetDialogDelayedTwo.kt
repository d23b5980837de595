package app.widget.delayed

import com.mirevik.optimize.booster.junkcleaner.master.appwidget.fragment.WidgetManageFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

private suspend fun showWidgetDialogDelayedTwo(fragment: WidgetManageFragment) {
    delay(fragment.delayMills)
    if (!fragment.paused) {
        fragment.dialog.showDialog(fragment.parentFragmentManager)
    }
}

/** The coroutine Java launches after a pin request (the second argument is the unused completion slot). */
class ShowWidgetDialogDelayedTwo(private val fragment: WidgetManageFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = showWidgetDialogDelayedTwo(fragment)
}
