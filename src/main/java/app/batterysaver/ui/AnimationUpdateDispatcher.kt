/*
 * Routes one ValueAnimator's updates to a UI target chosen by the kind code. Kinds 0, 2 and the
 * fallback paint a fragment's binding root with the animated Int colour. Kind 1 fades toolbar
 * icons, kind 3 passes the Int to a callback, and kind 4 sweeps a LightningView shader. Every
 * branch casts the target and the value without checks, so both must match the kind.
 */
package app.batterysaver.ui

import android.animation.ValueAnimator
import app.binding.ClockPanelBinding
import com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverScanFragment
import com.mirevik.optimize.booster.junkcleaner.master.cpu.TallaRixFragment
import com.mirevik.optimize.booster.junkcleaner.master.view.LightningView
import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusScanFragment

// Shared animator listener; kind selects the type of target and what the animated value drives.
class AnimationUpdateDispatcher(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val f = target as BatterySaverScanFragment
                    // If the fragment's binding is null, the frame is skipped.
                    f.binding?.let { binding -> binding.root?.setBackgroundColor(animator.animatedValue as Int) }
            }
            1 -> {
                val binding = target as ClockPanelBinding
                val alpha = animator.animatedValue as Float
                    // Both icons get the same alpha, so they fade together.
                    binding.toolbar.backIcon.alpha = alpha
                    binding.toolbar.moreIcon.alpha = alpha
            }
            2 -> {
                val f = target as TallaRixFragment
                    f.binding?.let { binding -> binding.root?.setBackgroundColor(animator.animatedValue as Int) }
            }
            3 -> {
                val listener = target as Function1<Int, Unit>
                listener.invoke(animator.animatedValue as Int)
            }
            4 -> {
                val view = target as LightningView
                // With shaderWidth w, progress 0 gives x = -2w, 0.5 gives 0 and 1 gives 2w, while
                // y moves from 0 to shaderHeight.
                val progress = animator.animatedValue as Float
                // Sweeps the shader from two widths left of the view to two widths right of it.
                view.gradientMatrix?.setTranslate((progress * 4 * view.shaderWidth) - (2 * view.shaderWidth), progress * view.shaderHeight)
                view.shader?.setLocalMatrix(view.gradientMatrix)
                // The translated matrix is set on the shader again, then a redraw is requested.
                view.invalidate()
            }
            else -> {
                // Any kind other than 0 to 4 lands here, so an unknown kind is cast to
                // VirusScanFragment.
                val f = target as VirusScanFragment
                    f.binding?.let { binding -> binding.root?.setBackgroundColor(animator.animatedValue as Int) }
            }
        }
    }
}
