/*
 * Back-press handler for the virus list screen, enabled from creation, that hands every press to
 * the fragment's navigateBack.
 */
package app.virus;

import androidx.activity.OnBackPressedCallback;

import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusListFragment;

public final class VirusListBackCallback extends OnBackPressedCallback {
    public final VirusListFragment fragment;

    public VirusListBackCallback(VirusListFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.navigateBack();
    }
}
