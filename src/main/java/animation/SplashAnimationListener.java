/*
 * Moves the splash screen on once its animation ends by calling SplashActivity.showOpenAdOrMain,
 * unless a shared flag says to skip.
 */
package animation;

import android.animation.Animator;

import com.mirevik.optimize.booster.junkcleaner.master.splash.SplashActivity;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class SplashAnimationListener implements Animator.AnimatorListener {
    public final BooleanRef state;
    public final SplashActivity activity;

  public SplashAnimationListener(BooleanRef state , SplashActivity activity){
     this.state = state;
     this.activity = activity;
  }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Android calls onAnimationEnd after onAnimationCancel as well, so a true flag, which a
        // cancel listener sharing this ref could set, stops the navigation after a cancel.
        if(!state.element){
          SplashActivity.showOpenAdOrMain(activity);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
