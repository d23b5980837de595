package com.mirevik.optimize.booster.junkcleaner.master.utils

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.animation.Interpolator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** A colour animation through the given colours in order, tied to a lifecycle: the owner's destruction cancels it. */
class ColorAnim(vararg colors: Int) : DefaultLifecycleObserver {
    val animator: ValueAnimator = ValueAnimator.ofObject(ArgbEvaluator(), *colors.toTypedArray())

    fun animate(duration: Long, interpolator: Interpolator, updateListener: (Int) -> Unit) {
        animator.duration = duration
        animator.interpolator = interpolator
        animator.addUpdateListener { updateListener(it.animatedValue as Int) }
        animator.start()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        animator.cancel()
    }
}
