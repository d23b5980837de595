package app.observer;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * A plain ArrayList, not synchronized. Weak entries still let listed activities be collected.
 */
public final class ActivityRegistry {

    // Activities that have been created and not yet destroyed
    public static final List<WeakReference<Activity>> activities = new ArrayList<>();
}
