/*
 * Sends every back press to the fragment's goBack; super(true) makes the callback active as soon
 * as it is registered.
 */
package app.ui.switches;

import androidx.activity.OnBackPressedCallback;

import com.mirevik.optimize.booster.junkcleaner.master.notify.app.NotifyAppsFragment;

public final class NotifyAppsBackCallback extends OnBackPressedCallback {
    public final NotifyAppsFragment fragment;

    @Override
    public void handleOnBackPressed() {
        // The fragment is fixed at construction, so one callback serves only that fragment.
        NotifyAppsFragment notifyAppsFragment = this.fragment;
        int value = NotifyAppsFragment.DEFAULT_VALUE;
        notifyAppsFragment.goBack();
    }

    public NotifyAppsBackCallback(NotifyAppsFragment notifyAppsFragment) {
        super(true);
        this.fragment = notifyAppsFragment;
    }
}
