package app.dialog;

// Resumes the waiting coroutine with true once the choice dialog is dismissed.
public final class DismissResumer extends ta.j_2 implements sa.a_2 {
        public final cb.l_2<Boolean> continuation;
        public final ChoiceDialog owner;

        @Override
        public Object invoke() {
            continuation.resumeWith(Boolean.TRUE);
            // Cleared after resuming so a later dismissal cannot resume the same continuation
            // twice.
            owner.onDismiss = null;
            return ha.m_2.a;
        }

        public DismissResumer(cb.l_2<? super Boolean> cancellableContinuation, ChoiceDialog choiceDialog) {
            super(0);
            this.continuation = (cb.l_2<Boolean>) cancellableContinuation;
            this.owner = choiceDialog;
        }
    }
