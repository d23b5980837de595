/*
 * Handles the back button on the home screen: it either leaves after a second press within two
 * seconds, or offers one exit popup. On a first press, once three hours have passed since the last
 * popup, it builds a list of candidate dialogs from the fragment. The candidates are a junk-clean
 * or storage-access prompt, a battery prompt and a memory prompt, each gated by its own flag or
 * check and timer. It picks one at random, logs its kind, shows it and saves the show time in the
 * settings. When no popup is shown, it shows a toast and records lastTime, which arms the
 * two-second double-press exit.
 */
package app.home;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.Html;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import app.battery2.BatteryPrefs;
import app.battery2.BatteryUtilsKt;
import app.battery2.EventLogger;
import app.battery2.ScanTimers;
import app.dialog.IconDialog;
import app.observer.DeviceUtils;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Built enabled through super(true), so it receives back presses as soon as it is added to a
 * dispatcher.
 */
public final class ExitPopupCallback extends OnBackPressedCallback {
    public final NewHomeFragment homeFragment;

    public ExitPopupCallback(NewHomeFragment fragment) {
        super(true);
        this.homeFragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        NewHomeFragment fragment = this.homeFragment;
        int i = NewHomeFragment.popupCount;
        Objects.requireNonNull(fragment);
        // A second back press within two seconds leaves the screen
        if (System.currentTimeMillis() - fragment.lastTime < 2000) {
            // The callback itself is handed to exitActivities, and the return right after means no
            // popup, toast or timestamp update follows.
            fragment.exitActivities(this);
            return;
        }
        ScanTimers scanTimers = ScanTimers.instance;
        long currentTimeMillis = System.currentTimeMillis();
        BatteryPrefs prefs = ScanTimers.settings;
        // Exit popups are offered at most once every three hours
        if (currentTimeMillis - ((Number) prefs.dialogQuitShowTimeDelegate.getValue(prefs, BatteryPrefs.delegates[57])).longValue() > 10800000) {
            // Candidates for this press; each entry gets resultCode 11, 12 or 13, which later
            // selects the logged event.
            ArrayList arrayList = new ArrayList();
            Context requireContext = fragment.requireContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // Storage access means all-files access on API 30 and up, is always granted below 23,
            // and otherwise means the runtime write permission. With access the junk popup may be
            // offered; without it the clean dialog is reused to ask for access.
            if (Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager() : Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(requireContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
                // Any exception while reading or formatting the junk size just leaves the junk
                // popup out.
                try {
                    Long value = fragment.getViewModel().junkSize.getValue();
                    // A null or zero size, or a false result from the five-minute scan timer, adds
                    // nothing.
                    if (value != null && value.longValue() > 0) {
                        ScanTimers scanTimers2 = ScanTimers.instance;
                        if (ScanTimers.isFiveMinutesSinceLastScan()) {
                            DeviceUtils deviceUtils = DeviceUtils.instance;
                            String displayString = DeviceUtils.formatSize(value).toDisplayString();
                            IconDialog cleanDialog = fragment.getCleanDialog();
                            // The formatted size fills the string's placeholder, and the result is
                            // parsed as HTML for the dialog text.
                            cleanDialog.message = Html.fromHtml(fragment.getString(2131952018, displayString));
                            cleanDialog.onPositive = new MireRiaPopupAction(fragment);
                            cleanDialog.onDismissResult = new MireRiaPopupResult(fragment, this);
                            fragment.getCleanDialog().resultCode = 11;
                            arrayList.add(fragment.getCleanDialog());
                        }
                    }
                } catch (Exception unused) {
                }
            } else {
                // This is the same dialog object as in the junk branch, and the two branches
                // exclude each other, so at most one variant enters the list.
                IconDialog cleanDialog2 = fragment.getCleanDialog();
                try {
                    String string = fragment.getString(2131952019);
                    cleanDialog2.message = Html.fromHtml(string);
                } catch (Exception unused2) {
                }
                // Both handlers point at the permission flow instead of the clean flow; code 11 is
                // kept, so it still logs as EXIT_JUNK_POP.
                cleanDialog2.onPositive = new StoragePermissionPopupAction(fragment);
                cleanDialog2.onDismissResult = new StoragePermissionPopupResult(fragment, this);
                fragment.getCleanDialog().resultCode = 11;
                arrayList.add(fragment.getCleanDialog());
            }
            App companion = App.companion;
            // The battery prompt needs both the prefs flag and a true alert timer; it is tagged
            // with code 12.
            if (App.getPrefs().getHasBatteryOpt()) {
                ScanTimers scanTimers3 = ScanTimers.instance;
                if (ScanTimers.isFiveMinutesSinceLastAlert()) {
                    IconDialog optimizeDialog = fragment.getOptimizeDialog();
                    try {
                        String string2 = fragment.getString(2131952017);
                        // A null string becomes empty HTML instead of failing in fromHtml.
                        if (string2 == null) {
                            string2 = "";
                        }
                        optimizeDialog.message = Html.fromHtml(string2);
                    } catch (Exception unused4) {
                    }
                    optimizeDialog.onPositive = new BatteryPopupAction(fragment);
                    optimizeDialog.onDismissResult = new BatteryPopupResult(fragment, this);
                    fragment.getOptimizeDialog().resultCode = 12;
                    arrayList.add(fragment.getOptimizeDialog());
                }
            }
            // The memory prompt follows the same pattern, with its own prefs flag and cooling
            // timer, and code 13.
            if (App.getPrefs().getHasBraviRo()) {
                ScanTimers scanTimers4 = ScanTimers.instance;
                if (ScanTimers.isFiveMinutesSinceLastCool()) {
                    IconDialog speedUpDialog = fragment.getSpeedUpDialog();
                    try {
                        Object[] objArr = new Object[1];
                        Context requireContext2 = fragment.requireContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                        float freeMemoryRatio = BatteryUtilsKt.getFreeMemoryRatio(requireContext2);
                        // The free-memory ratio becomes a whole percent by truncation, e.g. 0.427
                        // gives 42.
                        objArr[0] = Integer.valueOf((int) (freeMemoryRatio * 100));
                        String string3 = fragment.getString(2131952020, objArr);
                        speedUpDialog.message = Html.fromHtml(string3);
                    } catch (Exception unused5) {
                    }
                    speedUpDialog.onPositive = new SpeedUpPopupAction(fragment);
                    speedUpDialog.onDismissResult = new SpeedUpPopupResult(fragment, this);
                    fragment.getSpeedUpDialog().resultCode = 13;
                    arrayList.add(fragment.getSpeedUpDialog());
                }
            }
            if (!arrayList.isEmpty()) {
                // The upper bound of nextInt is exclusive, so with three candidates the indices
                // are 0 to 2, each equally likely.
                IconDialog iconDialog = (IconDialog) arrayList.get(kotlin.random.Random.Default.nextInt(0, arrayList.size()));
                int i2 = iconDialog.resultCode;
                if (i2 == 11) {
                    EventLogger eventLogger = EventLogger.instance;
                    eventLogger.logEvent2("EXIT_JUNK_POP");
                } else if (i2 == 12) {
                    EventLogger eventLogger2 = EventLogger.instance;
                    eventLogger2.logEvent2("EXIT_BAT_POP");
                } else if (i2 == 13) {
                    EventLogger eventLogger3 = EventLogger.instance;
                    eventLogger3.logEvent2("EXIT_RAM_POP");
                }
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                try {
                    // Skipping an already-added dialog avoids adding it twice. A failure in show
                    // is printed, and the show time below is still saved.
                    if (!iconDialog.isAdded()) {
                        iconDialog.show(parentFragmentManager, iconDialog.dialogTag);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ScanTimers scanTimers5 = ScanTimers.instance;
                BatteryPrefs settings = ScanTimers.settings;
                // Saving now starts the next three-hour gap. The return skips the toast, so
                // lastTime is left unchanged.
                settings.dialogQuitShowTimeDelegate.setValue(settings, BatteryPrefs.delegates[57], System.currentTimeMillis());
                return;
            }
        }
        // Reached when the gap has not passed or the list is empty. Setting lastTime makes the
        // next press within 2000 ms take the exit branch.
        fragment.showToast();
        fragment.lastTime = System.currentTimeMillis();
    }
}
