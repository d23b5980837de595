/*
 * Abstract MainCoroutineDispatcher that also implements Delay. Subclasses supply dispatching and
 * delay scheduling, while timeouts fall back to the default implementation from Delay.
 */
package threading;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.MainCoroutineDispatcher;


import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DelayedDispatcher extends MainCoroutineDispatcher implements Delay {
    /**
     * The marker is ignored, so both constructors behave alike.
     */
    public DelayedDispatcher(DefaultConstructorMarker marker) {

    }

    public DelayedDispatcher() {

    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable runnable, kotlin.coroutines.CoroutineContext coroutineContext) {
        return Delay.DefaultImpls.invokeOnTimeout(this, timeMillis, runnable, coroutineContext);

    }
}
