/*
 * Sets the finished flag that ScanDoneAction reads, then reveals the supporting image on
 * lifecycleScope, rechecking binding after the delay.
 */
package battery.opt

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mirevik.optimize.booster.junkcleaner.master.battery.BatteryOptFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 标记完成，300 毫秒后显示结果动画
 */
fun BatteryOptFragment.interstitialEnd() {
    finished = true
    lifecycleScope.launch {
        delay(300)
        binding?.supportingImage?.visibility = View.VISIBLE
    }
}
