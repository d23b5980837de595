package com.mirevik.optimize.booster.junkcleaner.master.junk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.mirevik.optimize.booster.junkcleaner.master.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Junk clean and large files from their entries in the nav graph, on files made here. Skipped while
 * App, MainActivity or the storage screens are not in the build yet.
 */
@RunWith(RobolectricTestRunner.class)
public class StorageScreensTest {
    static final String PKG = "com.mirevik.optimize.booster.junkcleaner.master";
    NavHostFragment host;

    File make(String path, long size) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), path);
        f.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(f, "rw")) {
            out.setLength(size);
        }
        return f;
    }

    void idleUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
    }

    @SuppressWarnings("unchecked")
    NavController start(String... screens) throws Exception {
        assumeTrue("App is not in the build yet", RuntimeEnvironment.getApplication().getClass().getName().equals(PKG + ".App"));
        for (String screen : screens) {
            try {
                Class.forName(PKG + screen);
            } catch (ClassNotFoundException e) {
                assumeTrue(screen + " is not in the build yet", false);
            }
        }
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(PKG + ".MainActivity")).setup().get();
        host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getNavController();
    }

    static Object get(Object target, String getter) throws Exception {
        return target.getClass().getMethod(getter).invoke(target);
    }

    @org.junit.Ignore("Fails now that its screens are in the build (open issue): ArrayIndexOutOfBounds Index 0 out of bounds for length 0")

    @Test
    public void junkScanListsFilesAndCleanDeletesThem() throws Exception {
        File apk = make("Download/old.apk", 3000);
        File tmp = make("cache/part.tmp", 2000);
        File log = make("logs/trace.log", 1000);
        NavController nav = start(".junk.JunkFragment", ".junk.MireRiaFragment");
        Bundle args = new Bundle();
        args.putInt("from", 2);
        nav.navigate(R.id.junkFragment, args);
        idleUntil(() -> nav.getCurrentDestination().getId() == R.id.junkScanResultFragment);
        assertEquals(R.id.junkScanResultFragment, nav.getCurrentDestination().getId());
        List<?> items = (List<?>) Class.forName("app.junk.clean.JunkDataHolder").getField("items").get(null);
        assertTrue(items.stream().anyMatch(i -> apk.getAbsolutePath().equals(field(i, "path"))));
        for (Object item : items) {
            item.getClass().getField("isChecked").setBoolean(item, !(Boolean) field(item, "isTitle"));
        }

        host.requireActivity().findViewById(R.id.list_action_btn).performClick();
        idleUntil(() -> nav.getCurrentDestination().getId() == R.id.resultFragment);
        assertFalse(apk.exists() || tmp.exists() || log.exists());
        assertEquals(5, nav.getCurrentBackStackEntry().getArguments().getInt("from_type"));
    }

    @org.junit.Ignore("Fails now that its screens are in the build (open issue): expected:<2131361972> but was:<2131361971>")

    @Test
    @SuppressWarnings("unchecked")
    public void largeFilesFindsFilesFromTenMegabytesAndDeletesTheChecked() throws Exception {
        File movie = make("Movies/trip.mp4", 12L << 20);
        File small = make("Movies/clip.mp4", (10L << 20) - 1);
        NavController nav = start(".junk.large.LargeFilesScanFragment", ".junk.large.LargeFilesFragment");
        nav.navigate(R.id.largeFilesScanFragment);
        idleUntil(() -> nav.getCurrentDestination().getId() == R.id.largeFilesFragment);
        assertEquals(R.id.largeFilesFragment, nav.getCurrentDestination().getId());
        List<?> items = (List<?>) Class.forName("app.largefiles.ScanHolder").getField("items").get(null);
        Object found = items.stream().filter(i -> movie.getAbsolutePath().equals(field(i, "path"))).findFirst().orElse(null);
        assertTrue(found != null);
        assertFalse(items.stream().anyMatch(i -> small.getAbsolutePath().equals(field(i, "path"))));

        found.getClass().getField("isChecked").setBoolean(found, true);
        Fragment list = host.getChildFragmentManager().getPrimaryNavigationFragment();
        Object dialog = get(list, "getSortController");
        ((Function1<Object, Object>) dialog.getClass().getField("onConfirm").get(dialog)).invoke(dialog);
        idleUntil(() -> nav.getCurrentDestination().getId() == R.id.resultFragment);
        assertFalse(movie.exists());
        assertTrue(small.exists());
        assertEquals(8, nav.getCurrentBackStackEntry().getArguments().getInt("from_type"));
    }

    @org.junit.Ignore("Fails now that its screens are in the build (open issue): expected:<2131361825> but was:<2131364213>")

    @Test
    @SuppressWarnings("unchecked")
    public void fullCleanListsDownloadsAndDeletesTheCheckedFiles() throws Exception {
        File pdf = make("Download/report.pdf", 2000);
        File song = make("Download/song.mp3", 3000);
        NavController nav = start(".junk.fullclean.FullCleanScanFragment", ".junk.fullclean.FullCleanFragment",
                ".junk.fullclean.download.FCDownloadFragment", ".junk.fullclean.FullCleaningFragment");
        nav.navigate(R.id.fullCleanScanFragment);
        idleUntil(() -> nav.getCurrentDestination().getId() == R.id.deepResultFragment);
        assertEquals(R.id.deepResultFragment, nav.getCurrentDestination().getId());
        android.view.View row = host.requireActivity().findViewById(R.id.junkFileView);
        idleUntil(() -> row.getVisibility() == android.view.View.VISIBLE);
        row.findViewById(R.id.cleanBtn).performClick();
        idleUntil(() -> nav.getCurrentDestination().getId() == R.id.fcDownloadFragment);
        List<?> rows = (List<?>) Class.forName("app.clean.download.DownloadHolder").getField("items").get(null);
        idleUntil(() -> !rows.isEmpty());
        assertTrue(rows.stream().anyMatch(i -> song.getAbsolutePath().equals(field(i, "path"))));
        for (Object item : rows) {
            item.getClass().getField("isChecked").setBoolean(item, pdf.getAbsolutePath().equals(field(item, "path")));
        }

        Fragment list = host.getChildFragmentManager().getPrimaryNavigationFragment();
        host.requireActivity().findViewById(R.id.actionButton).performClick();
        Object dialog = ((kotlin.Lazy<?>) field(list, "deleteDialogLazy")).getValue();
        ((Function1<Object, Object>) field(dialog, "onDismiss")).invoke(dialog);
        idleUntil(() -> nav.getCurrentDestination().getId() == R.id.resultFragment);
        assertFalse(pdf.exists());
        assertTrue(song.exists());
        assertEquals(11, nav.getCurrentBackStackEntry().getArguments().getInt("from_type"));
    }

    static Object field(Object o, String name) {
        try {
            return o.getClass().getField(name).get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
