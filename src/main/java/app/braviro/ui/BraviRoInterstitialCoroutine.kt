/*
 * Shows the clean fragment's loading panel with an SVGA animation, clears its animating flag, then
 * hides the panel after a pause.
 */
package app.braviro.ui

import android.view.View
import app.battery2.UiHelpers
import com.mirevik.optimize.booster.junkcleaner.master.braviro.BraviRoCleanFragment
import kotlinx.coroutines.delay

suspend fun braviRoInterstitialCoroutine(fragment: BraviRoCleanFragment) {
  fragment.hideCleanImage()

  fragment.binding?.apply {
    contentPanel.visibility = View.VISIBLE
    UiHelpers.playSvgaAsset(animationView, "ad_loading.svga")
  }
  fragment.isAnimating = false
  // Suspends the caller for 1700 ms; binding is checked for null again afterwards.
  delay(1700)
  fragment.binding?.apply {
    animationView.f(true)
    animationView.d()
    contentPanel.visibility = View.GONE
  }

}
