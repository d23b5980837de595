/*
 * Reacts to the wallpaper switch in a settings fragment. Turning it off launches
 * WallpaperClearTask in the fragment's lifecycle scope. Turning it on first checks storage access
 * for the running Android version. With access it opens the live wallpaper picker and logs an
 * event. Without it, the switch is turned back off and an options dialog offers
 * ManageStorageAccessAction for this fragment. There is no isPressed check, so changes made in
 * code also reach this method.
 */
package wallpaper.setup;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import app.battery2.EventLogger;
import app.dialog.OptionsDialog;
import kotlinx.coroutines.Dispatchers;

import com.mirevik.optimize.booster.junkcleaner.master.setting.reminder.ReminderSettingItem;
import com.mirevik.optimize.booster.junkcleaner.master.wallpaper.DynamicWallpaperService;
import com.mirevik.optimize.booster.junkcleaner.master.wallpaper.WallpaperSettingFragment;

public final class WallpaperSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ReminderSettingItem settingItem;
    public final WallpaperSettingFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        boolean hasStorageAccess;

        WallpaperSettingFragment wallpaperSettingFragment = this.fragment;
        ReminderSettingItem reminderSettingItem = this.settingItem;
        int i = WallpaperSettingFragment.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wallpaperSettingFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reminderSettingItem, "$this_apply");
        if (!isChecked) {
            // Dispatchers.Unconfined starts the task right away on the calling thread, and since
            // the task never suspends, clear runs before this method returns.
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(wallpaperSettingFragment), Dispatchers.getUnconfined(), kotlinx.coroutines.CoroutineStart.DEFAULT, new WallpaperClearTask(null));
            return;
        }
        WallpaperSettingFragment wallpaperSettingFragment2 = this.fragment;
        Context requireContext = wallpaperSettingFragment2.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // API 30 and up uses the all-files access check; API 23 to 29 need the
        // WRITE_EXTERNAL_STORAGE grant (0 is PERMISSION_GRANTED); below 23 access counts as
        // granted. E.g. on API 28 without the grant, hasStorageAccess is false.
        if (Build.VERSION.SDK_INT >= 30) {
            hasStorageAccess = Environment.isExternalStorageManager();
        } else if (Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(requireContext, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            hasStorageAccess = true;
        } else {
            hasStorageAccess = false;
        }
        if (hasStorageAccess) {
            DynamicWallpaperService.openLiveWallpaperPicker(wallpaperSettingFragment2.requireContext(), false);
            EventLogger.instance.logEvent2("WALL_POP_SET");
            return;
        }
        // The switch was just turned on, so setChecked(false) re-enters this method with isChecked
        // false, and that launches the clear task.
        this.settingItem.getSwitchMaterial().setChecked(false);
        OptionsDialog optionsDialog = new OptionsDialog();
        // The negative button text follows the same API 30 split as the access check above.
        optionsDialog.negativeRes = Build.VERSION.SDK_INT >= 30 ? 2131952007 : 2131952011;
        optionsDialog.onConfirm = new ManageStorageAccessAction(this.fragment);
        FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
        optionsDialog.showSafely(parentFragmentManager);
    }

    public WallpaperSwitchListener(WallpaperSettingFragment wallpaperSettingFragment, ReminderSettingItem reminderSettingItem) {
        this.fragment = wallpaperSettingFragment;
        this.settingItem = reminderSettingItem;
    }
}
