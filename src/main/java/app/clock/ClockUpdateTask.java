/*
 * TimerTask that, on each run on the timer's thread, launches a ClockTickCoroutine in the
 * fragment's lifecycle scope on the main dispatcher, so the view changes happen on the UI thread.
 */
package app.clock;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.mirevik.optimize.booster.junkcleaner.master.clock.ClockFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import java.util.Objects;
import java.util.TimerTask;


public final class ClockUpdateTask extends TimerTask {
    public final ClockFragment fragment;

    public ClockUpdateTask(ClockFragment clockFragment) {
        this.fragment = clockFragment;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        ClockFragment clockFragment = this.fragment;
        Objects.requireNonNull(clockFragment);
        // Exceptions from getting the scope or launching are swallowed, because an exception
        // escaping run would end the Timer's thread and stop all later ticks.
        try {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(clockFragment);
            Dispatchers dispatchers = Dispatchers.INSTANCE;
            BuildersKt.launch(lifecycleScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ClockTickCoroutine(clockFragment, null));
        } catch (Exception unused) {
        }
    }
}
