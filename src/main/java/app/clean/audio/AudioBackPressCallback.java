/*
 * Handles the system back press on the audio screen by popping the navigation back stack to the
 * deep result destination instead of stepping back one screen. The callback is created enabled, so
 * it takes over back presses as soon as it is registered.
 */
package app.clean.audio;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.audio.FCAudioFragment;

import app.battery2.AdUtilsKt;
import app.battery2.UiHelpers;

import java.util.Objects;

public final class AudioBackPressCallback extends OnBackPressedCallback {
    public final FCAudioFragment fragment;

    public AudioBackPressCallback(FCAudioFragment fCAudioFragment) {
        super(true);
        this.fragment = fCAudioFragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public void handleOnBackPressed() {
        FCAudioFragment fCAudioFragment = this.fragment;
        int i = FCAudioFragment.DEFAULT_ID;
        Objects.requireNonNull(fCAudioFragment);
        // When no NavController is found, the press is still consumed but no navigation happens.
        NavController navController = AdUtilsKt.getNavController(fCAudioFragment);
        if (navController != null) {
            UiHelpers.popBackStackTo(navController, R.id.deepResultFragment, false);
        }
    }
}
