/*
 * Marks cleaning finished at once, then shows the footer animation 300 ms later within the
 * fragment's lifecycle scope.
 */
package app.braviro.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mirevik.optimize.booster.junkcleaner.master.braviro.BraviRoCleanFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun BraviRoCleanFragment.interstitialScheduleCoroutine() {
  isCleaningFinished = true
  lifecycleScope.launch {
    delay(300)
    binding?.footerAnimation?.visibility = View.VISIBLE
  }
}
