/*
 * Shows an SVGA loading animation on the result screen for 1.7 seconds, with the second animation
 * hidden and the content panel shown while it plays.
 */
package app.virus

import android.view.View
import app.battery2.playSvgaAsset
import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusResultFragment
import kotlinx.coroutines.delay

/**
 * 광고 로딩 SVGA 애니메이션을 잠시 보여 주는 코루틴 작업 클래스
 */
class VirusResultAdAnimationJob(private val fragment: VirusResultFragment) {

    suspend fun execute() {
        fragment.binding?.animationSecond?.visibility = View.GONE

        // 로더/애니메이션 시작
        fragment.binding?.let { binding ->
            binding.contentPanel.visibility = View.VISIBLE
            binding.animationFirst.playSvgaAsset("ad_loading.svga")
        }
        fragment.autoStart = false

        delay(1700)

        // The binding is read again after the delay because it is nullable, and this cleanup is
        // skipped when it is null.
        fragment.binding?.let { binding ->
            binding.animationFirst.f(true)
            binding.animationFirst.d()
            binding.contentPanel.visibility = View.GONE
        }
    }
}
