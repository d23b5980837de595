package animation;

import android.animation.Animator;

import ref.CancelFlag;

public final class CancelFlagListener implements Animator.AnimatorListener {
   public final CancelFlag state;
   public CancelFlagListener(CancelFlag flag){
       state = flag;
   }

    @Override
    public void onAnimationCancel(Animator animator) {
       // Only cancel sets the flag and nothing here clears it, so every listener sharing it sees
       // the cancel.
       state.cancelled = true;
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
