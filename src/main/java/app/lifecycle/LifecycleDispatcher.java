/*
 * Glide Lifecycle that remembers its current state and passes start, stop and destroy events on to
 * every registered listener. Listeners are held in a WeakHashMap-backed set, so registering here
 * does not keep them alive.
 */
package app.lifecycle;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

public class LifecycleDispatcher implements Lifecycle {
    public boolean started;
    public boolean destroyed;
    public final Set<LifecycleListener> lifecycleListeners = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public void addListener(@NonNull LifecycleListener listener) {
        this.lifecycleListeners.add(listener);
        // A new listener is brought up to date at once. Destroyed takes precedence over started,
        // and a dispatcher that was never started reports stop.
        if (this.destroyed) {
            listener.onDestroy();
        } else if (this.started) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void removeListener(@NonNull LifecycleListener listener) {
        this.lifecycleListeners.remove(listener);
    }

    /**
     * The started flag is left as it is, but addListener checks destroyed first, so late listeners
     * still receive only onDestroy.
     */
    public void destroy() {
        this.destroyed = true;
        // The loop runs over a snapshot, so a listener that adds or removes listeners during its
        // callback does not disturb the iteration.
        for (LifecycleListener listener : Util.getSnapshot(this.lifecycleListeners)) {
            listener.onDestroy();
        }
    }

    public void start() {
        this.started = true;
        for (LifecycleListener listener : Util.getSnapshot(this.lifecycleListeners)) {
            listener.onStart();
        }
    }

    public void stop() {
        this.started = false;
        for (LifecycleListener listener : Util.getSnapshot(this.lifecycleListeners)) {
            listener.onStop();
        }
    }
}
