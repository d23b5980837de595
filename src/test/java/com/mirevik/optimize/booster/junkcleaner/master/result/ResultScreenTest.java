/*
 * Checks the result screen that features end on, driven by the from_type argument passed when
 * navigating to resultFragment. Each test sets its preconditions first: the all-files access mode
 * through AppOpsManager's shadow, the apk size in the activity's StorageViewModel, or the static
 * NewHomeFragment.popupCount. Then it starts the main activity and navigates to the result.
 * Assertions read the header texts, which recommendation cards are visible, and where tapping a
 * card or pressing Back leads.
 */
package com.mirevik.optimize.booster.junkcleaner.master.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.dialog.OptionsDialog;
import app.observer.StorageViewModel;

import com.mirevik.optimize.booster.junkcleaner.master.AppScreens;
import com.mirevik.optimize.booster.junkcleaner.master.MainActivity;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;

import dialog.RateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A feature ends on the result screen with its from_type: the junk clean (5) shows the cleaned size
 * in the header; its own junk card stays hidden (the clean was just done), and the card of a feature
 * not run lately, the RAM boost, opens that feature.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultScreenTest {

    @Test
    public void junkResultShowsCleanedSizeAndTheBoostCardOpensTheBoost() {
        // All-files access, so the junk card takes its "access granted" path.
        Application app = RuntimeEnvironment.getApplication();
        // Allowing this app op is what the junk card checks for storage access; the second test
        // sets it to ignored instead.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        MainActivity activity = AppScreens.startMain();
        // 12,340,000 bytes are shown as "12.34" with the unit "MB", so the header divides by
        // 1,000,000.
        new ViewModelProvider(activity).get(StorageViewModel.class).setApkSize(12_340_000L);
        NavController nav = AppScreens.nav(activity);
        Bundle args = new Bundle();
        args.putInt("from_type", 5);
        nav.navigate(R.id.resultFragment, args);
        AppScreens.idle(3);

        // The header views live outside the result list's own tree, so lookups go from the root
        // view.
        View root = activity.findViewById(R.id.resultList).getRootView();
        assertEquals(activity.getString(R.string.title_junk_clean), ((TextView) root.findViewById(R.id.title_text)).getText().toString());
        assertEquals("12.34", ((TextView) root.findViewById(R.id.statusText)).getText().toString());
        assertEquals("MB", ((TextView) root.findViewById(R.id.primaryText)).getText().toString());
        // The junk card is hidden because the result came from the junk clean itself, while the
        // boost card stays visible.
        assertEquals(View.GONE, root.findViewById(R.id.trashResult).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.memoryResult).getVisibility());

        root.findViewById(R.id.memoryResult).performClick();
        AppScreens.idle(1);
        // Tapping the boost card navigates to braviRoScanFragment.
        assertEquals(R.id.braviRoScanFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void withoutStorageAccessTheJunkCardAsksForItInADialog() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        MainActivity activity = AppScreens.startMain();
        NavController nav = AppScreens.nav(activity);
        Bundle args = new Bundle();
        args.putInt("from_type", 1);
        nav.navigate(R.id.resultFragment, args);
        AppScreens.idle(3);

        ResultItemView junkCard = activity.findViewById(R.id.trashResult);
        assertEquals(View.VISIBLE, junkCard.getVisibility());
        assertEquals("Allow storage access to find junk files", junkCard.getTitleText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.storageResult).getVisibility());
        junkCard.performClick();
        AppScreens.idle(1);
        // The dialog is shown through the nav host fragment's child manager under the tag
        // "OptionsDialog", so it is looked up there.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().findFragmentByTag("OptionsDialog") instanceof OptionsDialog);

        activity.findViewById(R.id.storageResult).performClick(); // the large-files card
        AppScreens.idle(1);
        // The large-files card does not need the dialog and goes straight to its scan screen.
        assertEquals(R.id.largeFilesScanFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void backFromTheSecondResultCountsItAtHomeAndAsksForARating() {
        MainActivity activity = AppScreens.startMain();
        // popupCount is static and survives across tests, so it is set explicitly; starting at 1,
        // going back from this result makes it 2.
        NewHomeFragment.popupCount = 1;
        NavController nav = AppScreens.nav(activity);
        Bundle args = new Bundle();
        args.putInt("from_type", 1);
        nav.navigate(R.id.resultFragment, args);
        AppScreens.idle(3);

        activity.getOnBackPressedDispatcher().onBackPressed();
        AppScreens.idle(1);
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());
        // Reaching 2 on returning home is what shows the rate dialog.
        assertEquals(2, NewHomeFragment.popupCount);
        Fragment rate = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().findFragmentByTag("RateDialog");
        assertTrue(rate instanceof RateDialog);
        // The dialog's root view is a ViewGroup whose first child is the title TextView.
        assertEquals(activity.getString(R.string.dialog_rate_title),
                ((TextView) ((ViewGroup) rate.requireView()).getChildAt(0)).getText().toString());
    }
}
