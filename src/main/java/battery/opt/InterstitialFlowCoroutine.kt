package battery.opt

import android.view.View
import com.mirevik.optimize.booster.junkcleaner.master.battery.BatteryOptFragment
import kotlinx.coroutines.delay
import app.battery2.UiHelpers

/**
 * 广告加载动画，1.7 秒后隐藏
 */
suspend fun BatteryOptFragment.interstitialFlow() {
    // Clears earlier animations before the ad loading animation starts.
    resetAnimations()
    binding?.let { vb ->
        vb.header.visibility = View.VISIBLE
        UiHelpers.playSvgaAsset(vb.adLoadingSvgaIv, "ad_loading.svga")
    }

    // Binding is read again after the delay because the view may be destroyed meanwhile.
    delay(1700)
    binding?.let { vb ->
        vb.adLoadingSvgaIv.stopAnimation(true)
        vb.adLoadingSvgaIv.d()
        vb.header.visibility = View.GONE
    }
}
