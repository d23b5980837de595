package notifications;

import androidx.activity.OnBackPressedCallback;

import com.mirevik.optimize.booster.junkcleaner.master.notify.NotifyClearFragment;

/**
 * System back on the notification-clean screen: asks through the confirm dialog, as the toolbar's
 * back button does, instead of leaving mid-clean.
 */
public final class NotifyClearBackCallbackFactory extends OnBackPressedCallback {
    public final NotifyClearFragment fragment;

    public NotifyClearBackCallbackFactory(NotifyClearFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.confirmDialog.showSafely(fragment.getChildFragmentManager());
    }
}
