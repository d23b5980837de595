package flyanim;

import android.animation.ValueAnimator;
import android.view.View;

/** Shakes the icon slightly while it fades, before it flies off (0 to 1 over the animator). */
public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final View view;

    public AlphaUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = (Float) animation.getAnimatedValue();
        view.setTranslationX((float) ((Math.random() - 0.5f) * view.getWidth() * 0.05f * fraction));
        view.setTranslationY((float) ((Math.random() - 0.5f) * view.getHeight() * 0.05f * fraction));
    }
}
