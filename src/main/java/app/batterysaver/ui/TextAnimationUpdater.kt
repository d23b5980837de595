/*
 * Turns an animated value into text, with kind choosing the casts. Kind 0 reads the value as an
 * index into an app list and shows that app's label as the scan fragment's subtitle. Any other
 * kind formats a Float with the adapter's sizeFormat into a row's label.
 */
package app.batterysaver.ui

import android.animation.ValueAnimator
import app.binding.LinearThreeTextBinding
import app.clean.download.FileListAdapter
import apps.AppEntry
import com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverScanFragment

class TextAnimationUpdater(val data: Any, val owner: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val appList = data as List<AppEntry>
                val fragment = owner as BatterySaverScanFragment
                    val index = animator.animatedValue as Int
                    // Values outside the list leave the subtitle unchanged.
                    if (index >= 0 && index < appList.size) {
                        fragment.binding?.subtitleText?.text = appList[index].label
                    }
            }
            else -> {
                val binding = data as LinearThreeTextBinding
                val adapter = owner as FileListAdapter
                val value = animator.animatedValue as Float
                    // The animated value must be a Float here; an Int animator would fail the
                    // cast.
                    binding.label.text = adapter.sizeFormat.format(value)
            }
        }
    }
}
