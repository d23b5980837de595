/*
 * Drives one of several views from an animator, with the kind fixing the target type and how the
 * value is used. The branches set counter or report text, paint a fragment root with an Int
 * colour, move a celebration view, forward an Int to a callback, or refresh virus scan text. Any
 * unlisted kind steps a RollingTextView by the animation fraction. Target and value casts are
 * unchecked, so the kind must match both.
 */
package app.batterysaver.ui

import android.animation.ValueAnimator
import app.binding.DischargingReportBinding
import app.binding.MainDashboardBinding
import app.binding.BraviRoCleanBinding
import ba.b_2
import com.mirevik.optimize.booster.junkcleaner.master.braviro.BraviRoCleanFragment
import com.mirevik.optimize.booster.junkcleaner.master.braviro.BraviRoScanFragment
import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusScanFragment
import com.yy.mobile.rollingtextview.RollingTextView

// Shared animator listener; kind selects the type of target and what the animated value drives.
class ViewAnimationDispatcher(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val binding = target as BraviRoCleanBinding
                val v = animator.animatedValue
                    // The value must be an Int; a Float animator would throw ClassCastException.
                    binding.totalCountText.text = (v as Int).toString()
            }
            1 -> {
                val f = target as BraviRoCleanFragment
                    f.binding?.let { binding -> binding.root?.setBackgroundColor(animator.animatedValue as Int) }
            }
            2 -> {
                val f = target as BraviRoScanFragment
                    f.binding?.let { binding -> binding.root?.setBackgroundColor(animator.animatedValue as Int) }
            }
            3 -> {
                val binding = target as DischargingReportBinding
                val v = animator.animatedValue
                    // toString accepts any value type, so Int and Float animators both fit.
                    binding.valueText.text = v.toString()
            }
            4 -> {
                val binding = target as MainDashboardBinding
                // The animated Int becomes the view's absolute y in pixels, not an offset.
                binding.celebrationAnimation.y = (animator.animatedValue as Int).toFloat()
            }
            5 -> {
                val listener = target as Function1<Int, Unit>
                listener.invoke(animator.animatedValue as Int)
            }
            6 -> {
                val f = target as VirusScanFragment
                    // The animated value is ignored here; the fragment builds the text itself.
                    f.updateProgressText()
            }
            else -> {
                val view = target as RollingTextView
                    // The branch uses the interpolated fraction rather than animatedValue, so it
                    // follows progress whatever values the animator holds.
                    val fraction = animator.animatedFraction.toDouble()
                    var prev = b_2(0, 0.0, fraction)
                    val items = view.g.d
                    // Columns are advanced from last to first, each seeded by the progress of the one after it.
                    if (items.isNotEmpty()) {
                        // Starting the iterator at items.size makes hasPrevious and previous walk
                        // from the last index down to 0.
                        val it = items.listIterator(items.size)
                        while (it.hasPrevious()) {
                            val i = it.previousIndex()
                            val item = it.previous()
                            val result = (view.g.b.a as ca.a_2).c(prev, i, view.g.e, item.j)
                            item.j = result.a
                            item.f_3 = item.c[result.a]
                            // This line must stay before the next, which overwrites item.e that
                            // this formula reads when item.d.d is 0.
                            item.i = item.h * (1 - result.c) + result.b * (if (item.d.d == 0) item.e.toDouble() else item.a.g.toDouble()) * item.d.c
                            // A character above NUL sets e between k and l by result.c; for
                            // example, k 10, l 20 and c 0.5 give 15. Otherwise e is zeroed.
                            item.e = if (item.f_3 > '\u0000') item.k + (item.l - item.k) * result.c.toFloat() else 0.0f
                            prev = b_2(item.j, result.b, result.c, item.f_3, item.e)
                        }
                    }
                    // Layout and redraw are requested only after every column is updated.
                    view.requestLayout()
                    view.invalidate()
            }
        }
    }
}
