/*
 * One click listener class serves several screens: type picks the action, and first and second
 * hold the objects that action needs. Type 0 toggles an audio row's check. Type 1 passes a
 * discharging report to an adapter's item callback. Type 2 stores privacy consent and starts the
 * splash progress. Type 3, and any other value, calls onUninstall with a virus entry's package
 * name, each through its own listener type. The objects passed to the constructor must match the
 * casts in the chosen branch, or the click throws ClassCastException.
 */
package app.clean.audio;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.splash.SplashActivity;

import app.battery2.BatteryPrefs;
import app.battery2.EventLogger;

import com.mirevik.optimize.booster.junkcleaner.master.virus.db.VirusEntity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.report.coroutine.DischargingReport;
import app.report.coroutine.PowerReportAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.BooleanRef;

import app.virus.VirusActionListener;
import app.virus.VirusIgnoreAdapter;
import app.virus.VirusListAdapter;
import app.virus.VirusSelectionListener;

public final class ClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor; any value other than 0 to 3 falls to the default branch.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public ClickListener(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AudioAdapter audioAdapter = (AudioAdapter) this.first;
                RecyclerView.ViewHolder holder = (AudioAdapter.AudioViewHolder) this.second;
                Intrinsics.checkNotNullParameter(audioAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                FCAudioUiItem item = audioAdapter.getItem(holder.getLayoutPosition());
                FCAudioUiItem item2 = audioAdapter.getItem(holder.getLayoutPosition());
                // The flag is changed in place on the item held in the current list, and no new
                // list is submitted. The diff callback therefore never sees the change, and the
                // row is redrawn only by the explicit notify below.
                item2.isChecked = !item.isChecked;
                // Rebinds this row so its check icon shows the new state.
                audioAdapter.notifyItemChanged(holder.getLayoutPosition());
                Function0<Unit> function0 = audioAdapter.onDataChanged;
                if (function0 != null) {
                    // Lets the owner refresh anything it derives from the list after each toggle.
                    function0.invoke();
                    return;
                }
                return;
            case 1:
                PowerReportAdapter storageFragment = (PowerReportAdapter) this.first;
                DischargingReport dischargingReport = (DischargingReport) this.second;
                Intrinsics.checkNotNullParameter(storageFragment, "this$0");
                Intrinsics.checkNotNullParameter(dischargingReport, "$item");
                Function1 onItemClick = storageFragment.itemClickListener;
                // When no item callback is set, the click does nothing.
                if (onItemClick != null) {
                    onItemClick.invoke(dischargingReport);
                    return;
                }
                return;
            case 2:
                BooleanRef isChecked = (BooleanRef) this.first;
                SplashActivity splashActivity = (SplashActivity) this.second;
                int i = SplashActivity.NONE;
                Intrinsics.checkNotNullParameter(isChecked, "$isChecked");
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                // The click acts only while the shared isChecked flag is true; otherwise it is
                // ignored.
                if (isChecked.element) {
                    App companion = App.companion;
                    BatteryPrefs prefs = App.getPrefs();
                    // Writes through the property delegate at index 0 of BatteryPrefs.delegates,
                    // which must be the descriptor for this preference.
                    prefs.isPrivacyPolicyEnableDelegate.setValue(prefs, BatteryPrefs.delegates[0], Boolean.TRUE);
                    splashActivity.startProgressAnimation();
                    EventLogger.instance.logEvent2("Loading_Page_Start_Click");
                    return;
                }
                return;
            case 3:
                VirusActionListener virusActionListener = (VirusActionListener) this.first;
                VirusEntity virusEntity = (VirusEntity) this.second;
                Intrinsics.checkNotNullParameter(virusActionListener, "$clickListener");
                Intrinsics.checkNotNullParameter(virusEntity, "$item");
                // Type 3 goes through VirusActionListener; the default branch does the same call
                // through VirusSelectionListener.
                virusActionListener.onUninstall(virusEntity.packageName);
                return;
            default:
                VirusSelectionListener virusSelectionListener = (VirusSelectionListener) this.first;
                VirusEntity virusEntity2 = (VirusEntity) this.second;
                Intrinsics.checkNotNullParameter(virusSelectionListener, "$clickListener");
                Intrinsics.checkNotNullParameter(virusEntity2, "$item");
                virusSelectionListener.onUninstall(virusEntity2.packageName);
                return;
        }
    }
}
