package app.ui.sheet;

import android.view.View;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Bridges a view click to a continuation, resuming with true on tap.
 */
public final class ClickContinuation implements View.OnClickListener {
    public final CancellableContinuation<Boolean> continuation;

    public ClickContinuation(CancellableContinuation<? super Boolean> continuation) {
        this.continuation = (CancellableContinuation<Boolean>) continuation;
    }

    @Override
    public final void onClick(View view) {
        // Any tap resumes with true; the clicked view is not inspected.
        continuation.resumeWith(Boolean.TRUE);
    }
}
