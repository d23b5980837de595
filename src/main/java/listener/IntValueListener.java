/*
 * Writes each animated integer value into a NumberRunningTextView as plain decimal text, once per
 * animation frame, so the view counts up.
 */
package listener;

import android.animation.ValueAnimator;

import com.mirevik.optimize.booster.junkcleaner.master.speedtest.wifiview.NumberRunningTextView;

/**
 * Shows each animated int value while a NumberRunningTextView counts up.
 */
public final class IntValueListener implements ValueAnimator.AnimatorUpdateListener {
    public final NumberRunningTextView view;

    public IntValueListener(NumberRunningTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator that produces Integer values; Integer text needs no decimal
        // format.
        view.setText(String.valueOf((Integer) animation.getAnimatedValue()));
    }
}
