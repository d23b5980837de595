package flyanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Drops a finished fly animation from its layout and redraws it. */
public final class IconFlyListener extends AnimatorListenerAdapter {
    private final IconFlyLayout container;

    public IconFlyListener(IconFlyLayout container) {
        this.container = container;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        container.animators.remove(animation);
        container.invalidate();
    }
}
