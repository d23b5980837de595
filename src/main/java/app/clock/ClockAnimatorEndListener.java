/*
 * When the animation it listens to ends, marks the clock fragment as having a pending update and
 * resets its counter to zero. It then launches, in the fragment's lifecycle scope, the coroutine
 * block built by StartHiddenIconCoroutineKt.startHiddenIconBlock.
 */
package app.clock;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import com.mirevik.optimize.booster.junkcleaner.master.clock.ClockFragment;

import kotlinx.coroutines.BuildersKt;

import java.util.Objects;

public final class ClockAnimatorEndListener extends AnimatorListenerAdapter {
    public final ClockFragment fragment;

    public ClockAnimatorEndListener(ClockFragment clockFragment) {
        this.fragment = clockFragment;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        super.onAnimationEnd(animator);
        // The flag and counter are set before the launch, so the launched block starts from this
        // reset state.
        this.fragment.hasPendingUpdate = true;
        this.fragment.counter = 0;
        ClockFragment clockFragment = this.fragment;
        Objects.requireNonNull(clockFragment);
        // The lifecycle scope cancels the coroutine when the fragment's lifecycle is destroyed,
        // and the empty context adds no dispatcher of its own.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(clockFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, StartHiddenIconCoroutineKt.startHiddenIconBlock(clockFragment));
    }
}
