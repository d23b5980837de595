package app.monitor.ui;

import android.view.View;

/**
 * Click listener of the APK list's bottom bar: it takes the taps around the delete button so
 * they do not reach the list under the bar.
 */
public final class BatterySaverCleanStepAction implements View.OnClickListener {
    public static final BatterySaverCleanStepAction INSTANCE = new BatterySaverCleanStepAction();

    @Override
    public void onClick(View view) {
    }
}
