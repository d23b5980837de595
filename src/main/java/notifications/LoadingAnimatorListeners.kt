package notifications

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.mirevik.optimize.booster.junkcleaner.master.notify.LoadingActivity

// The listeners every LoadingActivity progress animator carries: a running animator may route the
// notification intent when it ends; a cancelled one (replaced by the next stage, or by onDestroy)
// must not, so its end handler sees exiting set.

/** Clears exiting when an animator starts. */
class LoadingAnimatorStartListener(private val activity: LoadingActivity) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        activity.exiting = false
    }
}

/** Sets exiting when an animator is cancelled. */
class LoadingAnimatorCancelListener(private val activity: LoadingActivity) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        activity.exiting = true
    }
}
