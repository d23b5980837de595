/*
 * Once a second while the fragment's hasPendingUpdate flag stays set, bumps its shared counter; on
 * the tick where it reaches 5, the flag is cleared, the counter reset and flipOutAnimator started,
 * which ends the loop.
 */
package app.clock

import com.mirevik.optimize.booster.junkcleaner.master.clock.ClockFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun startHiddenIconCoroutine(fragment: ClockFragment) {
    if (!fragment.hasPendingUpdate) return

    delay(1000)

    while (true) {
        fragment.counter++

        if (fragment.counter == 5) {
            fragment.hasPendingUpdate = false
            fragment.counter = 0
            fragment.flipOutAnimator.start()
        }

        // Code elsewhere clearing hasPendingUpdate also stops the loop at this check.
        if (!fragment.hasPendingUpdate) return
        delay(1000)
    }
}

/** The same as a block Java can launch (ClockAnimatorEndListener). */
fun startHiddenIconBlock(fragment: ClockFragment): suspend CoroutineScope.() -> Unit = { startHiddenIconCoroutine(fragment) }
