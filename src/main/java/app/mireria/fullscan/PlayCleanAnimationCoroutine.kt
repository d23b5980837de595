/*
 * Plays full_clean_clean.svga in the header's animation view and waits three seconds. Then, if the
 * fragment's binding and its animation view are present, it decodes ok.svga through
 * App.getAnalytics() and passes the result to SvgaPlayCallback with 1.
 */
package app.mireria.fullscan

import app.battery2.UiHelpers
import app.binding.HeaderToolbarPageBinding
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleaningFragment
import kotlinx.coroutines.delay

class PlayCleanAnimationCoroutine(
    private val svgaHolder: HeaderToolbarPageBinding,
    private val fragment: FullCleaningFragment
) {

    suspend fun run() {
        val svgaIv = svgaHolder.animation
        UiHelpers.playSvgaAsset(svgaIv, "full_clean_clean.svga")
        delay(3000)
        // The binding is read again after the delay because it may have become null in the
        // meantime.
        val secondBinding = fragment.binding
        if (secondBinding != null) {
            val guideView = secondBinding.animation
            if (guideView != null) {
                App.getAnalytics().decodeFromAssets(
                    "ok.svga",
                    SvgaPlayCallback(guideView, 1),
                    null
                )
            }
        }
    }
}
