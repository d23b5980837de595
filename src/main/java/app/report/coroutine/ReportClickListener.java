package app.report.coroutine;

import android.view.View;

import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusListFragment;

/**
 * Click listener with a captured target; {@code type} selects the action. Kind 3 is the virus
 * threat list's toolbar back button, which leaves as system back does.
 */
public final class ReportClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ReportClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 3:
                ((VirusListFragment) target).navigateBack();
                return;
        }
    }
}
