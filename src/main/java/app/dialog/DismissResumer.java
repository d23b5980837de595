/*
 * A Function0 callback for ChoiceDialog. When invoked, it resumes a suspended
 * CancellableContinuation with true and then clears the dialog's onDismiss field. Clearing the
 * field stops a later dismissal from resuming the same continuation again.
 */
package app.dialog;

// Resumes the waiting coroutine with true once the choice dialog is dismissed.
public final class DismissResumer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final kotlinx.coroutines.CancellableContinuation<Boolean> continuation;
        public final ChoiceDialog owner;

        @Override
        public Object invoke() {
            continuation.resumeWith(Boolean.TRUE);
            owner.onDismiss = null;
            return kotlin.Unit.INSTANCE;
        }

        public DismissResumer(kotlinx.coroutines.CancellableContinuation<? super Boolean> cancellableContinuation, ChoiceDialog choiceDialog) {
            // Arity 0 matches Function0.
            super(0);
            this.continuation = (kotlinx.coroutines.CancellableContinuation<Boolean>) cancellableContinuation;
            this.owner = choiceDialog;
        }
    }
