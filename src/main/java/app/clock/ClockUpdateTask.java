package app.clock;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.mirevik.optimize.booster.junkcleaner.master.clock.ClockFragment;

import coroutinecore.CoroutineBuildersKt;
import coroutinecore.Dispatchers;

import java.util.Objects;
import java.util.TimerTask;

import threadcontext.DispatcherHolder;

/**
 * Timer task that launches one clock tick per run. It runs on the timer's thread, and the tick
 * itself goes to the held dispatcher.
 */
public final class ClockUpdateTask extends TimerTask {
    public final ClockFragment fragment;

    public ClockUpdateTask(ClockFragment clockFragment) {
        this.fragment = clockFragment;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        ClockFragment clockFragment = this.fragment;
        Objects.requireNonNull(clockFragment);
        // Exceptions from the launch are swallowed, so one failing run does not end the timer
        // thread.
        try {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(clockFragment);
            Dispatchers dispatchers = Dispatchers.INSTANCE;
            CoroutineBuildersKt.launch(lifecycleScope, DispatcherHolder.dispatcher, null, new ClockTickCoroutine(clockFragment, null), 2, null);
        } catch (Exception unused) {
        }
    }
}
