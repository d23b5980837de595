/*
 * Serves as the dismiss callback of an ActionDialog that a coroutine is waiting on. When invoked,
 * it resumes that coroutine with true and then clears the dialog's dismissListener, so a later
 * dismissal cannot resume the same continuation a second time.
 */
package app.dialog;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DismissContinuation extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    public final CancellableContinuation<Boolean> continuation;
    public final ActionDialog dialog;

    public DismissContinuation(CancellableContinuation<? super Boolean> cancellableContinuation, ActionDialog actionDialog) {
        super(0);
        continuation = (CancellableContinuation<Boolean>) cancellableContinuation;
        dialog = actionDialog;
    }

    @Override
    public kotlin.Unit invoke() {
        continuation.resumeWith(Boolean.TRUE);
        dialog.dismissListener = null;
        return kotlin.Unit.INSTANCE;
    }
}
