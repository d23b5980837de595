/*
 * A no-argument function that builds a new NotifyAppsBackCallback for the held fragment each time
 * it is called.
 */
package app.ui.switches;

import com.mirevik.optimize.booster.junkcleaner.master.notify.app.NotifyAppsFragment;

public final class NotifyAppsBackCallbackProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final NotifyAppsFragment fragment;

    @Override
    public Object invoke() {
        return new NotifyAppsBackCallback(this.fragment);
    }

    public NotifyAppsBackCallbackProvider(NotifyAppsFragment notifyAppsFragment) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.fragment = notifyAppsFragment;
    }
}
