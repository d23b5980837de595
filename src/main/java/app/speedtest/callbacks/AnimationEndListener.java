/*
 * Finishes one stage of the speed-test display when an animation ends. It hides the loading and
 * placeholder views, shows the number view with the stage's value and records that value in the
 * fragment's test result. stage selects the value: 1 is the ping, 2 the download speed, and any
 * other value the upload speed, after which NavigateResultCoroutine is launched if the fragment is
 * still testing.
 */
package app.speedtest.callbacks;

import android.view.View;
import android.view.animation.Animation;

import androidx.lifecycle.LifecycleOwnerKt;

import com.mirevik.optimize.booster.junkcleaner.master.speedtest.SpeedTestFragment;
import com.mirevik.optimize.booster.junkcleaner.master.speedtest.wifiview.NumberRunningTextView;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final View loadingView;
    public final NumberRunningTextView numberView;
    public final View placeholderView;
    public final int stage;
    public final long pingValue;
    public final SpeedTestFragment fragment;
    public final double speedValue;

    public AnimationEndListener(View view, NumberRunningTextView numberRunningTextView, View view2, int stage, long pingValue, SpeedTestFragment speedTestFragment, double speedValue) {
        this.loadingView = view;
        this.numberView = numberRunningTextView;
        this.placeholderView = view2;
        this.stage = stage;
        this.pingValue = pingValue;
        this.fragment = speedTestFragment;
        this.speedValue = speedValue;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
        // 8 is View.GONE and 0 is View.VISIBLE.
        this.loadingView.setVisibility(8);
        this.numberView.setVisibility(0);
        this.placeholderView.setVisibility(8);
        if (this.stage == 1) {
            this.numberView.setContent(String.valueOf(this.pingValue));
            SpeedTestFragment.getTestResult(this.fragment).ping = this.pingValue;
            return;
        }
        // Speeds are shown through String.valueOf, so 12.5 appears as "12.5"; the stored result is
        // narrowed to float.
        this.numberView.setContent(String.valueOf(this.speedValue));
        if (this.stage == 2) {
            SpeedTestFragment.getTestResult(this.fragment).downloadSpeed = (float) this.speedValue;
            return;
        }
        SpeedTestFragment.getTestResult(this.fragment).uploadSpeed = (float) this.speedValue;
        SpeedTestFragment speedTestFragment = this.fragment;
        // When testing has stopped, the upload value is still stored, but the follow-up coroutine
        // is not started.
        if (!speedTestFragment.isTesting) {
            return;
        }
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(speedTestFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NavigateResultCoroutine(speedTestFragment, null));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationStart(Animation animation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
