package app.lifecycle;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import app.util.CollectionUtils;

/**
 * Tracks started and destroyed state and replays the current state to each newly added listener.
 */
public class LifecycleDispatcher implements SpeedTestClient {
    public boolean started;
    public boolean destroyed;
    /**
     * Weakly held: a listener nobody else references drops out without removeListener.
     */
    public final Set<BackPressHandler> lifecycleListeners = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public void addListener(@NonNull BackPressHandler listener) {
        this.lifecycleListeners.add(listener);
        // destroyed takes precedence over started. A listener added before start() receives
        // onStop.
        if (this.destroyed) {
            listener.onDestroy();
        } else if (this.started) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void removeListener(@NonNull BackPressHandler listener) {
        this.lifecycleListeners.remove(listener);
    }

    /**
     * started and the listener set are left unchanged after destroy.
     */
    public void destroy() {
        this.destroyed = true;
        // Iterates over a snapshot rather than the live set while callbacks run.
        for (BackPressHandler listener : CollectionUtils.getSnapshot(this.lifecycleListeners)) {
            listener.onDestroy();
        }
    }

    public void start() {
        this.started = true;
        for (BackPressHandler listener : CollectionUtils.getSnapshot(this.lifecycleListeners)) {
            listener.onStart();
        }
    }

    public void stop() {
        this.started = false;
        for (BackPressHandler listener : CollectionUtils.getSnapshot(this.lifecycleListeners)) {
            listener.onStop();
        }
    }
}
