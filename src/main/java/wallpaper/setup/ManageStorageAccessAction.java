/*
 * Dismisses the options dialog, then asks for broad file storage access on behalf of the wallpaper
 * settings fragment. It opens the system all-files access screen for this app or requests the
 * write-storage runtime permission, depending on the API level; below API 23 it does nothing. Both
 * routes use request code 1008, and any exception is printed and swallowed.
 */
package wallpaper.setup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import app.dialog.OptionsDialog;
import com.mirevik.optimize.booster.junkcleaner.master.wallpaper.WallpaperSettingFragment;
import com.safedk.android.utils.Logger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ManageStorageAccessAction extends Lambda implements Function1 {
    public final WallpaperSettingFragment fragment;

    @Override
    public Object invoke(Object obj) {
        invoke((OptionsDialog) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(OptionsDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "$this$null");
        dialog.dismissSafely();
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        try {
            int i = Build.VERSION.SDK_INT;
            // Android 11+ uses the all-files access screen, older versions the runtime permission.
            if (i >= 30) {
                Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                Context context = fragment.getContext();
                // When the fragment has no context, the data becomes package:null.
                intent.setData(Uri.parse("package:" + (context != null ? context.getPackageName() : null)));
                startActivityForResultLogged(fragment, intent, 1008);
            } else if (i >= 23) {
                fragment.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1008);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ManageStorageAccessAction(WallpaperSettingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Logs the call and returns early on a null intent; otherwise it starts the activity, and its
     * result comes back to the fragment under requestCode.
     */
    public static void startActivityForResultLogged(Fragment fragment, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        fragment.startActivityForResult(intent, requestCode);
    }
}
