package threading;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.MainCoroutineDispatcher;

import coroutine.f_2;

import ta.e_2;

/**
 * Delayed scheduling is not overridden here: b hands every request to the shared default on Delay,
 * and subclasses keep that unless they override b.
 */
public abstract class DelayedDispatcher extends MainCoroutineDispatcher implements Delay {
    public DelayedDispatcher(e_2 marker) {

    }

    public DelayedDispatcher() {

    }

    @Override
    public DisposableHandle b(long timeMillis, Runnable runnable, f_2 coroutineContext) {
        return Delay.a_2.a(timeMillis, runnable, coroutineContext);

    }
}
