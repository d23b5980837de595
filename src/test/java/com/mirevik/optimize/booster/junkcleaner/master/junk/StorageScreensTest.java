/*
 * Drives the junk clean, large files and full clean flows from the home screen, using real files
 * of known sizes made under Robolectric's external storage. Each test calls start() to open the
 * main activity and point the storage root at the public folders' parent. It then creates files
 * with make(), taps a home entry and waits with idleUntilAt() for each navigation step. It checks
 * boxes on the shared holder lists (JunkDataHolder, ScanHolder, DownloadHolder) and confirms.
 * Finally it asserts which files are gone, the from_type passed to the result screen, and the size
 * that screen's header reads via resultFigure().
 */
package com.mirevik.optimize.booster.junkcleaner.master.junk;

import static com.mirevik.optimize.booster.junkcleaner.master.AppScreens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;

import app.binding.FcImagesBinding;
import app.clean.download.DownloadHolder;
import app.junk.clean.JunkCleaner;
import app.junk.clean.JunkDataHolder;
import app.junk.clean.JunkType;
import app.largefiles.ScanHolder;

import com.mirevik.optimize.booster.junkcleaner.master.AppScreens;
import com.mirevik.optimize.booster.junkcleaner.master.MainActivity;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.home.HomeItemView1;
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.download.FCDownloadFragment;
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.image.FCImagesFragment;
import com.mirevik.optimize.booster.junkcleaner.master.junk.large.LargeFilesFragment;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Junk clean, large files and full clean from their entries on the home screen, on files made here:
 * each result shows the size of what was deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class StorageScreensTest {
    MainActivity activity;
    NavController nav;

    /**
     * Must run first in every test: it sets the activity and nav fields that the helpers below
     * read.
     */
    void start() {
        activity = AppScreens.startMain();
        nav = AppScreens.nav(activity);
        // Robolectric keeps the storage root and the public folders (Download...) in two temp dirs.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
    }

    /**
     * Creates the file under whatever storage root start() installed, so it has to be called after
     * start().
     */
    static File make(String path, long size) throws Exception {
        return make(Environment.getExternalStorageDirectory(), path, size);
    }

    static File make(File root, String path, long size) throws Exception {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        // setLength gives the file exactly the requested byte count without writing any content.
        // An existing file is cut or grown to that size.
        try (RandomAccessFile out = new RandomAccessFile(f, "rw")) {
            out.setLength(size);
        }
        return f;
    }


    void idleUntilAt(int destination) throws Exception {
        // The assert after the wait makes the test fail at this step, naming the expected
        // destination, if the wait ends without reaching it.
        idleUntil(() -> nav.getCurrentDestination().getId() == destination);
        assertEquals(destination, nav.getCurrentDestination().getId());
    }

    /** The size the result screen's header ends on, once its count-up has run. */
    String resultFigure() {
        // Two idle rounds let the header's count-up animation reach its final value. The two texts
        // are joined with a space, giving figures such as "10.50 KB".
        AppScreens.idle(2);
        return ((TextView) activity.findViewById(R.id.statusText)).getText() + " "
                + ((TextView) activity.findViewById(R.id.primaryText)).getText();
    }

    @Test
    public void junkScanListsFilesAndCleanDeletesTheChecked() throws Exception {
        start();
        // The list adds free memory to the figure while it shows all; none here.
        shadowOf(activity.getSystemService(ActivityManager.class)).setMemoryInfo(new ActivityManager.MemoryInfo());
        // JunkCleaner takes the storage root once per class loader, which Robolectric keeps across tests.
        File apk = make(JunkCleaner.rootFile, "Download/old.apk", 3000);
        // All four made files sit under the scanned root or the app's data folder, so the scan
        // lists each one.
        File tmp = make(JunkCleaner.rootFile, "cache/part.tmp", 2000);
        File log = make(JunkCleaner.rootFile, "logs/trace.log", 1000);
        // This app's ad-cache folder (the scan takes the installed apps once, this app among them).
        File adCache = make(new File(JunkCleaner.androidDataPath), activity.getPackageName() + "/files/vungle_cache/ad.bin", 5500)
                .getParentFile();
        ((HomeItemView1) activity.findViewById(R.id.item_clean)).binding.rootView.performClick();
        idleUntilAt(R.id.junkScanResultFragment);
        List<String> made = List.of(apk.getAbsolutePath(), tmp.getAbsolutePath(), log.getAbsolutePath(), adCache.getAbsolutePath());
        // Only the made files are checked, so any other junk the scan turns up adds nothing to the
        // cleaned total.
        JunkDataHolder.items.forEach(i -> i.isChecked = made.contains(i.path));
        // The adapter callback takes a list index, so the log's position is looked up in the same
        // list the adapter shows. orElseThrow fails the test if the scan missed the log.
        int logRow = JunkDataHolder.items.indexOf(JunkDataHolder.items.stream()
                .filter(i -> log.getAbsolutePath().equals(i.path)).findFirst().orElseThrow());
        MireRiaFragment list = AppScreens.current(activity);
        // Goes through the adapter's toggle callback rather than just setting the flag, so the
        // screen updates as if the row were tapped. The log stays on disk and its 1000 bytes stay
        // out of the figure.
        list.getAdapter().onItemToggled.invoke(logRow, false, 0, JunkType.LOG); // the log's row unchecked

        activity.findViewById(R.id.list_action_btn).performClick();
        idleUntilAt(R.id.resultFragment);
        assertFalse(apk.exists() || tmp.exists() || adCache.exists());
        assertTrue(log.exists());
        assertEquals(5, nav.getCurrentBackStackEntry().getArguments().getInt("from_type"));
        // 10500 bytes read as 10.50 KB, so the figure divides by 1000 per unit, not 1024.
        assertEquals("10.50 KB", resultFigure()); // 3000 + 2000 + 5500 bytes
    }

    @Test
    public void largeFilesFindsFilesFromTenMegabytesAndDeletesTheChecked() throws Exception {
        start();
        // 12L << 20 is 12,582,912 bytes, which the result reads as "12.58 MB" (divided by
        // 1,000,000).
        File movie = make("Movies/trip.mp4", 12L << 20);
        // (10L << 20) - 1 is 10,485,759 bytes, one byte short of 10 MiB, so it must not appear in
        // the list.
        File small = make("Movies/clip.mp4", (10L << 20) - 1);
        activity.findViewById(R.id.tool_large_files).performClick();
        idleUntilAt(R.id.largeFilesFragment);
        assertFalse(ScanHolder.items.stream().anyMatch(i -> small.getAbsolutePath().equals(i.path)));
        ScanHolder.items.stream().filter(i -> movie.getAbsolutePath().equals(i.path)).findFirst().orElseThrow().isChecked = true;
        LargeFilesFragment list = (LargeFilesFragment) AppScreens.current(activity);
        activity.findViewById(R.id.large_action_btn).performClick();
        AppScreens.idle(1);
        // The second button of the sort controller's binding is what starts the deletion of the
        // checked movie.
        list.getSortController().binding.secondButton.performClick();
        idleUntilAt(R.id.resultFragment);
        assertFalse(movie.exists());
        assertTrue(small.exists());
        assertEquals(8, nav.getCurrentBackStackEntry().getArguments().getInt("from_type"));
        assertEquals("12.58 MB", resultFigure()); // 12 MiB
    }

    @Test
    public void largeFilesWithNoneFoundShowsCleanThenTheResult() throws Exception {
        start();
        // At 1000 bytes this is the only file and far below the size threshold, so the scan finds
        // nothing. The flow passes through the category screen and then goes straight to the
        // result.
        make("Movies/clip.mp4", 1000);
        activity.findViewById(R.id.tool_large_files).performClick();
        idleUntilAt(R.id.nav_large_file_category);
        idleUntilAt(R.id.resultFragment);
        assertEquals(8, nav.getCurrentBackStackEntry().getArguments().getInt("from_type"));
    }

    @Test
    public void fullCleanListsDownloadsAndDeletesTheCheckedFiles() throws Exception {
        start();
        File pdf = make("Download/report.pdf", 2000);
        File song = make("Download/song.mp3", 3000);
        activity.findViewById(R.id.tool_deep_clean).performClick();
        idleUntilAt(R.id.deepResultFragment);
        View row = activity.findViewById(R.id.junkFileView);
        // The download row only becomes visible once the full clean's scan has filled it, so
        // tapping earlier would hit a hidden view.
        idleUntil(() -> row.getVisibility() == View.VISIBLE);
        row.findViewById(R.id.cleanBtn).performClick();
        idleUntilAt(R.id.fcDownloadFragment);
        // The download list fills asynchronously after navigation, so the test waits for items
        // before checking them.
        idleUntil(() -> !DownloadHolder.items.isEmpty());
        assertTrue(DownloadHolder.items.stream().anyMatch(i -> song.getAbsolutePath().equals(i.path)));
        // Checks the pdf alone and unchecks everything else, so only 2000 bytes are deleted, shown
        // as "2.00 KB".
        DownloadHolder.items.forEach(i -> i.isChecked = pdf.getAbsolutePath().equals(i.path));

        FCDownloadFragment list = (FCDownloadFragment) AppScreens.current(activity);
        activity.findViewById(R.id.actionButton).performClick();
        AppScreens.idle(1);
        // The delete dialog is created lazily; getValue() returns the instance the action button
        // showed, and its second button confirms the deletion.
        list.deleteDialogLazy.getValue().binding.secondButton.performClick();
        idleUntilAt(R.id.resultFragment);
        assertFalse(pdf.exists());
        assertTrue(song.exists());
        assertEquals(11, nav.getCurrentBackStackEntry().getArguments().getInt("from_type"));
        assertEquals("2.00 KB", resultFigure());
    }

    @Test
    public void fullCleanScreenshotsOpenTheImageGridUnderTheirTitle() throws Exception {
        start();
        // A 4000-byte png in the Screenshots folder is enough for the full clean to show its
        // images row.
        make("DCIM/Screenshots/shot.png", 4000);
        activity.findViewById(R.id.tool_deep_clean).performClick();
        idleUntilAt(R.id.deepResultFragment);
        View row = activity.findViewById(R.id.imagesView);
        idleUntil(() -> row.getVisibility() == View.VISIBLE);
        row.findViewById(R.id.cleanBtn).performClick();
        idleUntilAt(R.id.fcImagesFragment);
        AppScreens.idle(1);
        FcImagesBinding images = ((FCImagesFragment) AppScreens.current(activity)).binding;
        assertEquals(activity.getString(R.string.full_clean_title_screen_shots), images.toolbar.getTitle());
        // The count text is filled after the grid loads, so the test waits for it to be non-empty
        // before comparing it to "1 files".
        idleUntil(() -> images.countText.getText().length() > 0);
        assertEquals("1 files", images.countText.getText().toString());
    }
}
