package app.ui.sheet;

import kotlinx.coroutines.CancellableContinuation;

import com.mirevik.optimize.booster.junkcleaner.master.view.expandableLayout.ExpandableLayout;

/**
 * Bridges ExpandableLayout's listener to a continuation, resuming with true
 * once the progress reaches 1 or the state is 3.
 */
public final class SlideContinuation implements ExpandableLayout.OnStateChangeListener {
    public final CancellableContinuation<Boolean> continuation;

    public SlideContinuation(CancellableContinuation<? super Boolean> continuation) {
        this.continuation = (CancellableContinuation<Boolean>) continuation;
    }

    @Override
    public final void onStateChanged(float progress, int state) {
        // Either full progress or state 3 ends the wait; everything in between is ignored.
        if (progress >= 1.0f || state == 3) {
            continuation.resumeWith(true);
        }
    }
}
