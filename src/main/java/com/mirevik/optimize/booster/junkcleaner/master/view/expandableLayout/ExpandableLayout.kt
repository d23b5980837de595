/*
 * Clips its measured height to a fraction of the content's height and moves that fraction between
 * 0 and 1. animateExpanded either jumps straight to the target or runs a 300 ms float animator
 * whose frames go through setExpansion. setExpansion derives the state, hides the view at 0 and
 * requests a layout, so onMeasure applies the new fraction.
 */
package com.mirevik.optimize.booster.junkcleaner.master.view.expandableLayout

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame that shows the given fraction (expansion, 0 collapsed to 1 expanded) of its content's
 * height. States: 0 collapsed, 1 collapsing, 2 expanding, 3 expanded; the listener hears every step.
 */
class ExpandableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun interface OnStateChangeListener {
        fun onStateChanged(progress: Float, state: Int)
    }

    private var expansion = 1f
    private var state = EXPANDED
    private var animator: ValueAnimator? = null
    private var listener: OnStateChangeListener? = null

    fun setOnExpansionUpdateListener(listener: OnStateChangeListener?) {
        this.listener = listener
    }

    /**
     * Also true while expanding, so callers see the direction being taken rather than only the
     * finished state.
     */
    fun isExpanded(): Boolean = state == EXPANDING || state == EXPANDED

    fun setExpanded(expanded: Boolean, animate: Boolean) = animateExpanded(expanded, animate)

    fun animateExpanded(expanded: Boolean, animate: Boolean) {
        val target = if (expanded) 1f else 0f
        // Cancelling first keeps only one animator running. A reversed call starts from wherever
        // the last one stopped, for example 0.6 to 0, and still takes 300 ms.
        animator?.cancel()
        if (!animate || target == expansion) {
            setExpansion(target)
            return
        }
        animator = ValueAnimator.ofFloat(expansion, target).apply {
            duration = 300L
            addUpdateListener { setExpansion(it.animatedValue as Float, if (expanded) EXPANDING else COLLAPSING) }
            start()
        }
    }

    private fun setExpansion(value: Float, moving: Int = -1) {
        expansion = value
        state = when {
            // The end values fix the state whatever the direction, so the last animated frame
            // reports COLLAPSED or EXPANDED rather than a moving state.
            value <= 0f -> COLLAPSED
            value >= 1f -> EXPANDED
            else -> moving
        }
        visibility = if (state == COLLAPSED) GONE else VISIBLE
        requestLayout()
        listener?.onStateChanged(value, state)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: content measuring 400 px at expansion 0.25 gives a height of 100 px.
        setMeasuredDimension(measuredWidth, Math.round(measuredHeight * expansion))
    }

    companion object {
        const val COLLAPSED = 0
        const val COLLAPSING = 1
        const val EXPANDING = 2
        const val EXPANDED = 3
    }
}
