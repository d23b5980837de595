package charging

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingCleanFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Before the charging clean's interstitial: the 1.7 s pause the other clean pages give their
 * loading view.
 */
class CleanStepOne(private val fragment: ChargingCleanFragment, private val completion: Continuation<Unit>?) {
    suspend fun invoke() {
        fragment.adInProgress = false
        delay(1700L)
    }
}

/**
 * As the interstitial shows: marks it, and brings the OK animation back 300 ms later so it is there
 * when the ad closes (lifecycleScope drops the wait if the page is destroyed first).
 */
class CleanStepTwo(private val fragment: ChargingCleanFragment, private val completion: Continuation<Unit>?) {
    fun invoke() {
        fragment.adInProgress = true
        fragment.lifecycleScope.launch {
            delay(300L)
            fragment.binding?.svgaImage?.visibility = View.VISIBLE
        }
    }
}
