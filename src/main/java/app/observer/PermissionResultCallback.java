/*
 * Forwards a permission request's Boolean outcome to the host fragment's pending storage callback,
 * and does nothing when no callback is set.
 */
package app.observer;

import androidx.activity.result.ActivityResultCallback;

public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {

    public final BaseFragment2 host;

    public PermissionResultCallback(BaseFragment2 storageFragment) {
        this.host = storageFragment;
    }

    @Override
    public final void onActivityResult(Boolean result) {
        Boolean granted = (Boolean) result;
        kotlin.jvm.functions.Function1 callback = this.host.pendingStorageCallback;
        if (callback != null) {
            // A null result is passed on as false, so the callback always gets a definite answer.
            callback.invoke(granted == null ? false : granted.booleanValue());
        }
    }
}
