package com.mirevik.optimize.booster.junkcleaner.master.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.os.Process;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.mirevik.optimize.booster.junkcleaner.master.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * A feature ends on the result screen with its from_type: the junk clean (5) shows the cleaned size
 * in the header, and its junk card opens the junk clean again. Skipped while App, MainActivity or
 * the result screen are not in the build yet.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultScreenTest {
    private static final String PKG = "com.mirevik.optimize.booster.junkcleaner.master";

    @org.junit.Ignore("Fails now that its screens are in the build (open issue): Environment.isExternalStorageManager throws ArrayIndexOutOfBounds under Robolectric (ResultFragment.onViewCreated)")

    @Test
    @SuppressWarnings("unchecked")
    public void junkResultShowsCleanedSizeAndItsCardOpensJunkClean() throws Exception {
        assumeTrue("App is not in the build yet", RuntimeEnvironment.getApplication().getClass().getName().equals(PKG + ".App"));
        Class<? extends Activity> main;
        Class<? extends ViewModel> storage;
        try {
            Class.forName(PKG + ".result.ResultFragment");
            main = (Class<? extends Activity>) Class.forName(PKG + ".MainActivity");
            storage = (Class<? extends ViewModel>) Class.forName("app.observer.StorageViewModel");
        } catch (ClassNotFoundException e) {
            assumeTrue("result screen is not in the build yet", false);
            return;
        }
        // All-files access, so the junk card offers the junk clean.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Activity activity = Robolectric.buildActivity(main).setup().get();
        ViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(storage);
        storage.getMethod("setJunkSize", long.class).invoke(viewModel, 12_340_000L);
        NavController nav = ((NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
        Bundle args = new Bundle();
        args.putInt("from_type", 5);
        nav.navigate(R.id.resultFragment, args);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        View root = activity.findViewById(R.id.resultList).getRootView();
        assertEquals(activity.getString(R.string.title_junk_clean), ((TextView) root.findViewById(R.id.title_text)).getText().toString());
        assertEquals("12.34", ((TextView) root.findViewById(R.id.statusText)).getText().toString());
        assertEquals("MB", ((TextView) root.findViewById(R.id.primaryText)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.trashResult).getVisibility());

        root.findViewById(R.id.trashResult).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.junkFragment, nav.getCurrentDestination().getId());
    }
}
