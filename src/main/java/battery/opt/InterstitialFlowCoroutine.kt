/*
 * Shows an ad-loading animation in the header panel for 1.7 seconds, then stops it and hides the
 * panel; initOpt passes this to showInterstitialFlow.
 */
package battery.opt

import android.view.View
import com.mirevik.optimize.booster.junkcleaner.master.battery.BatteryOptFragment
import kotlinx.coroutines.delay
import app.battery2.UiHelpers

/**
 * 广告加载动画，1.7 秒后隐藏
 */
suspend fun BatteryOptFragment.interstitialFlow() {
    resetAnimations()
    binding?.let { vb ->
        vb.headerPanel.visibility = View.VISIBLE
        UiHelpers.playSvgaAsset(vb.appImage, "ad_loading.svga")
    }

    delay(1700)
    // binding is read again after the delay and may be null by then.
    binding?.let { vb ->
        vb.appImage.stopAnimation(true)
        vb.appImage.d()
        vb.headerPanel.visibility = View.GONE
    }
}
