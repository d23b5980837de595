package com.mirevik.optimize.booster.junkcleaner.master.utils

import android.animation.ValueAnimator
import android.view.animation.Interpolator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** An int animation tied to a lifecycle: the owner's destruction cancels it. The caller starts [animator]. */
class IntAnim(
    startValue: Int,
    endValue: Int,
    duration: Long,
    interpolator: Interpolator,
    updateListener: (Int) -> Unit
) : DefaultLifecycleObserver {
    val animator: ValueAnimator = ValueAnimator.ofInt(startValue, endValue).apply {
        this.duration = duration
        this.interpolator = interpolator
        addUpdateListener { updateListener(it.animatedValue as Int) }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        animator.cancel()
    }
}
