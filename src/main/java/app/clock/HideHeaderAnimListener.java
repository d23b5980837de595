/*
 * Animator end listener that sets the date text to GONE (8) once its animation finishes. Doing
 * this only at the end lets the animation play on a visible view first, and GONE then frees the
 * space in the layout.
 */
package app.clock;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.binding.ClockPanelBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HideHeaderAnimListener extends AnimatorListenerAdapter {
    public final ClockPanelBinding binding;

    public HideHeaderAnimListener(ClockPanelBinding clockPanelBinding) {
        this.binding = clockPanelBinding;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        super.onAnimationEnd(animator);
        this.binding.dateText.setVisibility(8);
    }
}
