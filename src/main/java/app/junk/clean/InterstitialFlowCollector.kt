/*
 * Marks the fragment's flow as started, then waits 300 ms on the fragment's lifecycle scope before
 * making the badge visible, if the binding still exists.
 */
package app.junk.clean

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mirevik.optimize.booster.junkcleaner.master.junk.JunkFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InterstitialFlowCollector(private val fragment: JunkFragment) : suspend () -> Unit {

    override suspend operator fun invoke() {
        fragment.hasStarted = true
        fragment.lifecycleScope.launch {
            delay(300L)
            fragment.binding?.badgeSvga?.visibility = View.VISIBLE
        }
    }
}
