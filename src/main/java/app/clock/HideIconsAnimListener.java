/*
 * Animator end listener that sets the toolbar's back and more icons to GONE (8) once its animation
 * finishes. It is the counterpart to the click handler that makes these icons VISIBLE before
 * starting a flip-in.
 */
package app.clock;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.binding.ClockPanelBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HideIconsAnimListener extends AnimatorListenerAdapter {
    public final ClockPanelBinding binding;

    public HideIconsAnimListener(ClockPanelBinding clockPanelBinding) {
        this.binding = clockPanelBinding;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        super.onAnimationEnd(animator);
        this.binding.toolbar.getBackIcon().setVisibility(8);
        this.binding.toolbar.getMoreIcon().setVisibility(8);
    }
}
