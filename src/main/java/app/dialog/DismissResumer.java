package app.dialog;

// Resumes the waiting coroutine with true once the choice dialog is dismissed.
public final class DismissResumer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final cb.l_2<Boolean> continuation;
        public final ChoiceDialog owner;

        @Override
        public Object invoke() {
            continuation.resumeWith(Boolean.TRUE);
            // Cleared after resuming so a later dismissal cannot resume the same continuation
            // twice.
            owner.onDismiss = null;
            return kotlin.Unit.INSTANCE;
        }

        public DismissResumer(cb.l_2<? super Boolean> cancellableContinuation, ChoiceDialog choiceDialog) {
            super(0);
            this.continuation = (cb.l_2<Boolean>) cancellableContinuation;
            this.owner = choiceDialog;
        }
    }
