package com.mirevik.optimize.booster.junkcleaner.master;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

/** Test set-up shared by the feature tests: the app started as Android starts it, and its clock. */
public final class AppScreens {
    private AppScreens() {}

    /** MainActivity created, started and resumed, with a mounted external storage. */
    public static MainActivity startMain() {
        ShadowEnvironment.addExternalDir("sdcard"); // Environment.isExternalStorageManager reads it
        NewHomeFragment.popupCount = 0; // a static: each test starts with no result counted
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static NavController nav(MainActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    /**
     * Idles the looper a second at a time, letting real time pass too, until {@code done} holds:
     * delays inside launchWhenStarted wait on kotlinx's default executor in real time under Robolectric.
     */
    public static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            idle(1);
            Thread.sleep(50);
        }
    }

    /** Runs the main looper's tasks due in the next {@code seconds}. */
    public static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
