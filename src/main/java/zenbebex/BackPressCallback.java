/*
 * Back-press handler for the image list fragment that pops the navigation back stack down to the
 * deepResultFragment destination instead of taking the default back action. It is created enabled,
 * so it intercepts back presses as soon as it is registered. It does nothing when no NavController
 * is found for the fragment.
 */
package zenbebex;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;

import app.battery2.AdUtilsKt;
import app.battery2.UiHelpers;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.image.FCImagesFragment;

import java.util.Objects;

public final class BackPressCallback extends OnBackPressedCallback {
    public final FCImagesFragment fragment;

    public BackPressCallback(FCImagesFragment fCImagesFragment) {
        super(true);
        this.fragment = fCImagesFragment;
    }

    @Override
    public void handleOnBackPressed() {
        FCImagesFragment fCImagesFragment = this.fragment;
        int i10 = FCImagesFragment.DEFAULT_VALUE;
        // Throws NullPointerException at once if the callback was built without a fragment.
        Objects.requireNonNull(fCImagesFragment);
        NavController navController = AdUtilsKt.getNavController(
                fCImagesFragment);
        if (navController != null) {
            // false keeps fcMireRia on the stack, so it ends up as the top destination.
            UiHelpers.popBackStackTo(navController, R.id.deepResultFragment, false);
        }
    }
}
