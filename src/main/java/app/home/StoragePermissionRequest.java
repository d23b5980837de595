/*
 * Confirm handler for an OptionsDialog: it dismisses the dialog, then asks for storage access with
 * the request code given at construction. On API 30 and up it opens the all-files access settings
 * page for the app's package. On API 23 to 29 it requests the write-storage runtime permission,
 * and below 23 it does nothing. Callers choose the code, so the fragment's result callbacks can
 * tell apart which action started the request.
 */
package app.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.Fragment;

import app.dialog.OptionsDialog;

import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;
import com.safedk.android.utils.Logger;

public final class StoragePermissionRequest extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final NewHomeFragment fragment;
    /**
     * Passed unchanged to both the settings intent and the runtime permission request.
     */
    public final int requestCode;

    public StoragePermissionRequest(NewHomeFragment fragment, int requestCode) {
        super(1);
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public Object invoke(Object obj) {
        OptionsDialog optionsDialog = (OptionsDialog) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionsDialog, "$this$null");
        // The dialog is dismissed before the request starts, so it is closed whether or not the
        // request succeeds.
        optionsDialog.dismissSafely();
        Fragment fragment = this.fragment;
        int i = this.requestCode;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                StringBuilder sb = new StringBuilder();
                sb.append("package:");
                Context context = fragment.getContext();
                sb.append(context == null ? null : context.getPackageName());
                // The package URI points the settings page at this app's own access switch.
                intent.setData(Uri.parse(sb.toString()));
                startActivityForResultSafely(fragment, intent, i);
            } else if (Build.VERSION.SDK_INT >= 23) {
                fragment.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return kotlin.Unit.INSTANCE;
    }

    // Logs the call before starting the activity; a null intent is ignored
    public static void startActivityForResultSafely(Fragment fragment, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        // The result arrives at the fragment under requestCode.
        fragment.startActivityForResult(intent, requestCode);
    }
}
