package threading;

import cb.n0_2;
import cb.t0_2;
import cb.u1_2;

import coroutine.f_2;

import ta.e_2;

/**
 * Delayed scheduling is not overridden here: b hands every request to the shared default on n0_2,
 * and subclasses keep that unless they override b.
 */
public abstract class DelayedDispatcher extends u1_2 implements n0_2 {
    public DelayedDispatcher(e_2 marker) {

    }

    public DelayedDispatcher() {

    }

    @Override
    public t0_2 b(long timeMillis, Runnable runnable, f_2 coroutineContext) {
        return n0_2.a_2.a(timeMillis, runnable, coroutineContext);

    }
}
