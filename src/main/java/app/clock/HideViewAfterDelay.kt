package app.clock

import android.view.View
import app.binding.ClockPanelBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun hideViewAfterDelay(binding: ClockPanelBinding) {
    // Waits five seconds; if the calling coroutine is cancelled first, the date stays visible.
    delay(5000)
    binding.dateText.visibility = View.GONE
}

/** The same as a block Java can launch (ClockFragment). */
fun hideViewAfterDelayBlock(binding: ClockPanelBinding): suspend CoroutineScope.() -> Unit = { hideViewAfterDelay(binding) }
