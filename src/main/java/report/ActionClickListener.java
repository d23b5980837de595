package report;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.mirevik.optimize.booster.junkcleaner.master.standby.StandbyModeFragment;

/**
 * Click listener whose kind picks the action; kind 2 is the standby mode screen's auto-sync row,
 * which opens the system sync settings.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            ((StandbyModeFragment) target).startActivitySafely(new Intent(Settings.ACTION_SYNC_SETTINGS));
        }
    }
}
