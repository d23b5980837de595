package app.ui.sheet;

import kotlinx.coroutines.CancellableContinuation;

import com.mirevik.optimize.booster.junkcleaner.master.view.expandableLayout.ExpandableLayout;

/**
 * Bridges ExpandableLayout's listener to a continuation, resuming with true
 * once the progress reaches 1 or the state is 3.
 */
public final class ExpandedContinuation implements ExpandableLayout.OnStateChangeListener {
    public final CancellableContinuation<Boolean> continuation;

    public ExpandedContinuation(CancellableContinuation<? super Boolean> continuation) {
        this.continuation = (CancellableContinuation<Boolean>) continuation;
    }

    @Override
    public final void onStateChanged(float progress, int state) {
        // Progress below 1 with any state other than 3 is ignored; reaching either one ends the
        // wait with true.
        if (progress >= 1.0f || state == 3) {
            continuation.resumeWith(Boolean.TRUE);
        }
    }
}
