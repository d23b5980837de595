package com.mirevik.optimize.booster.junkcleaner.master.utils

import android.animation.ValueAnimator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** A float animation tied to a lifecycle: the owner's destruction cancels it. The caller sets up and starts [animator]. */
class FloatAnim(startValue: Float, endValue: Float) : DefaultLifecycleObserver {
    val animator: ValueAnimator = ValueAnimator.ofFloat(startValue, endValue)

    override fun onDestroy(owner: LifecycleOwner) {
        animator.cancel()
    }
}
