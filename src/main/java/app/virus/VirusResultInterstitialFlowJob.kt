/*
 * Marks the result image visible at once, then shows the second animation view 300 ms later in the
 * fragment's lifecycle scope, so execute returns without waiting.
 */
package app.virus

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusResultFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 인터스티셜 플로우 이후 이미지를 다시 보여 주는 작업 클래스
 */
class VirusResultInterstitialFlowJob(private val fragment: VirusResultFragment) {

    fun execute() {
        fragment.imageVisible = true
        fragment.lifecycleScope.launch {
            delay(300)
            fragment.binding?.animationSecond?.visibility = View.VISIBLE
        }
    }
}
