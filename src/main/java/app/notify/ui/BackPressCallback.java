/*
 * Routes the system back press to the notification fragment's confirmClearOrBack instead of the
 * default back handling.
 */
package app.notify.ui;

import androidx.activity.OnBackPressedCallback;

import com.mirevik.optimize.booster.junkcleaner.master.notify.notify.NotifyFragment;

public final class BackPressCallback extends OnBackPressedCallback {
    public final NotifyFragment fragment;

    public BackPressCallback(NotifyFragment fragment) {
        // Passing true enables the callback at once, so it intercepts back presses as soon as it
        // is registered.
        super(true);
        this.fragment = fragment;
    }

    @Override 
    public void handleOnBackPressed() {
        this.fragment.confirmClearOrBack();
    }
}
