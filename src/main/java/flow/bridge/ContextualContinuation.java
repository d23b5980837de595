/*
 * Continuation that forwards every resume to a delegate while reporting its own fixed coroutine
 * context. When the delegate is itself a stack frame, it is exposed as the caller frame, so stack
 * walking still reaches it.
 */
package flow.bridge;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class ContextualContinuation<T> implements Continuation<T>, CoroutineStackFrame {
    public final Continuation<T> delegate;
    public final CoroutineContext context;

    public ContextualContinuation(Continuation<? super T> delegate, CoroutineContext context) {
        this.delegate = (Continuation<T>)delegate;
        this.context = context;
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        Continuation<T> delegate = this.delegate;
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

    @Override
    public StackTraceElement getStackTraceElement() {
        // Returning null adds no stack trace entry for this frame itself.
        return null;
    }
}
