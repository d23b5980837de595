package app.ui.sheet;

import android.view.View;

import cb.l_2;

/**
 * Bridges a view click to a continuation, resuming with true on tap.
 */
public final class ClickContinuation implements View.OnClickListener {
    public final l_2<Boolean> continuation;

    public ClickContinuation(l_2<? super Boolean> continuation) {
        this.continuation = (l_2<Boolean>) continuation;
    }

    @Override
    public final void onClick(View view) {
        // Any tap resumes with true; the clicked view is not inspected.
        continuation.resumeWith(Boolean.TRUE);
    }
}
