/*
 * Handles the return from an activity launched for storage access, and tells the host fragment's
 * pending callback whether all-files access is held.
 */
package app.observer;

import android.os.Environment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class StorageAccessCallback implements ActivityResultCallback<ActivityResult> {

    public final BaseFragment2 host;

    public StorageAccessCallback(BaseFragment2 storageFragment) {
        this.host = storageFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Reports whether all-files access is granted now
        boolean externalStorageManager = Environment.isExternalStorageManager();
        // The ActivityResult itself is ignored. The answer comes from
        // Environment.isExternalStorageManager, which exists from API level 30.
        kotlin.jvm.functions.Function1 callback = this.host.pendingStorageCallback;
        if (callback != null) {
            callback.invoke(externalStorageManager ? Boolean.TRUE : Boolean.FALSE);
        }
    }
}
