package listener;

import android.animation.ValueAnimator;

import com.mirevik.optimize.booster.junkcleaner.master.speedtest.wifiview.NumberRunningTextView;

/**
 * Shows each animated float value with the view's two-decimal format while a NumberRunningTextView counts up.
 */
public final class FloatValueListener implements ValueAnimator.AnimatorUpdateListener {
    public final NumberRunningTextView view;

    public FloatValueListener(NumberRunningTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setText(view.decimalFormat.format((Float) animation.getAnimatedValue()));
    }
}
