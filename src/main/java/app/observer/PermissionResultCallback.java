package app.observer;

import androidx.activity.result.ActivityResultCallback;

public final class PermissionResultCallback implements ActivityResultCallback {

    public final StorageFragment host;

    public PermissionResultCallback(StorageFragment storageFragment) {
        this.host = storageFragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        Boolean granted = (Boolean) result;
        kotlin.jvm.functions.Function1 callback = this.host.permissionCallback;
        if (callback != null) {
            // A null result counts as not granted; nothing happens without a callback.
            callback.invoke(granted == null ? false : granted.booleanValue());
        }
    }
}
