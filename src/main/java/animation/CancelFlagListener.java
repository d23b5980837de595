/*
 * Sets a shared BooleanRef to true when the animation is cancelled, so code holding the same ref
 * can tell a cancel from a normal end.
 */
package animation;

import android.animation.Animator;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class CancelFlagListener implements Animator.AnimatorListener {
   public final BooleanRef state;
   public CancelFlagListener(BooleanRef flag){
       state = flag;
   }

    @Override
    public void onAnimationCancel(Animator animator) {
       // The flag is never reset here, so it stays true once it is set.
       state.element = true;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
