package flow.bridge;

import coroutine.Continuation2;
import coroutine.CoroutineContext;
import coroutineimpl.CoroutineStackFrame;

/**
 * Continuation that reports a fixed context and passes each result unchanged to its delegate.
 */
public final class ContextualContinuation<T> implements Continuation2<T>, CoroutineStackFrame {
    public final Continuation2<T> delegate;
    public final CoroutineContext context;

    public ContextualContinuation(Continuation2<? super T> delegate, CoroutineContext context) {
        this.delegate = (Continuation2<T>)delegate;
        this.context = context;
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        Continuation2<T> delegate = this.delegate;
        return delegate instanceof CoroutineStackFrame ? (CoroutineStackFrame) delegate : null;
    }

    @Override
    public CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }
}
