/*
 * Plays a loading animation in the fragment's body layout and clears canStart. After 1.7 seconds
 * it calls two members on the animation view and hides the layout again.
 */
package app.junk.clean

import androidx.core.view.isVisible
import app.battery2.UiHelpers
import com.mirevik.optimize.booster.junkcleaner.master.junk.JunkFragment
import kotlinx.coroutines.delay

class ShowInterstitialFlow(
    private val fragment: JunkFragment,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        fragment.binding?.apply {
            badgeSvga.isVisible = false
            bodyLayout.isVisible = true
            UiHelpers.playSvgaAsset(
                view = svgaImage,
                assetsPath = "ad_loading.svga",
            )
        }
        fragment.canStart = false

        delay(1700L)

        // binding is read again after the delay, and if it is null the hiding is skipped.
        fragment.binding?.apply {
            svgaImage.f(true)
            svgaImage.d()
            bodyLayout.isVisible = false
        }

    }

}
