/*
 * Finds and measures cleanable data on external storage. Suffix scans walk the whole storage root
 * with walkFiles, passing a JunkClassifier to collect APK, temp and log files or a SizeCounter to
 * total their bytes. Per-app scans visit each installed package's folder under Android/data and,
 * separately, two ad cache folders inside its files directory. The installed-app list is loaded
 * once and reused by every per-app method. Each public method catches any exception, prints it and
 * returns what it had collected up to that point.
 */
package app.junk.clean;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;

import app.battery2.BatteryUtilsKt;
import app.battery2.UiHelpers;

import kotlin.jvm.internal.Intrinsics;


import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class JunkCleaner {

    public static final JunkCleaner INSTANCE = new JunkCleaner();
    /**
     * Kotlin lazy runs InstalledAppsProvider on first access and reuses its result afterwards, so
     * apps installed later are not seen.
     */
    public static final kotlin.Lazy installedApps = kotlin.LazyKt.lazy(InstalledAppsProvider.INSTANCE);

    public final List<ApplicationInfo> getInstalledApps() {
        return (List) ((kotlin.Lazy) installedApps).getValue();
    }

    public final long getTotalJunkSize() {
        kotlin.jvm.internal.Ref.LongRef size = new kotlin.jvm.internal.Ref.LongRef();
        try {
            // SizeCounter adds into size in place, so an exception mid-walk still returns the
            // partial sum.
            walkFiles(rootFile, new SizeCounter(size));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Matches the combined lengths of scanJunkFiles' three lists when the files haven't
        // changed between the calls. Both accept the same suffixes, and zero-length files add
        // nothing.
        return size.element;
    }

    public final List<JunkInfo> getAppCacheJunk(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        List<JunkInfo> result = new ArrayList<>();
        try {
            for (ApplicationInfo app : getInstalledApps()) {
                String packageName = app.packageName;
                Intrinsics.checkNotNullExpressionValue(packageName, "it.packageName");

                String appDir = androidDataPath + File.separator + packageName;
                File appDirFile = new File(appDir);

                // Skips this app's own package and any package without a data folder, e.g. one
                // with no folder at <storage>/Android/data/com.example.app.
                if (appDirFile.exists() && appDirFile.isDirectory() && !Intrinsics.areEqual(app.packageName, context.getPackageName())) {
                    long size = UiHelpers.getFolderSize(appDirFile);

                    // Only folders of positive size become entries. The entry's name is the app
                    // label and its path is the data folder.
                    if (size > 0) {
                        String packageName1 = app.packageName;
                        Intrinsics.checkNotNullExpressionValue(packageName1, "it.packageName");

                        String appName = app.loadLabel(context.getPackageManager()).toString();

                        result.add(new JunkInfo(packageName1, appName, appDir, size,
                                false, false, false, null, 0L, false, 0, 2032));
                    }
                }
            }
        } catch (Exception e) {
            // An exception from one app ends the loop, so every app after it is missing from the
            // result.
            e.printStackTrace();
        }
        return result;
    }

    public final long getTotalAppCacheSize(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        long totalSize = 0;
        try {
            for (ApplicationInfo app : getInstalledApps()) {
                String packageName = app.packageName;
                Intrinsics.checkNotNullExpressionValue(packageName, "it.packageName");

                String appDir = androidDataPath + File.separator + packageName;
                File appDirFile = new File(appDir);

                // Uses the same three conditions as getAppCacheJunk, so the total matches that
                // list's summed sizes while both stay in step. Zero-size folders add nothing.
                if (appDirFile.exists() && appDirFile.isDirectory() && !Intrinsics.areEqual(app.packageName, context.getPackageName())) {
                    long size = UiHelpers.getFolderSize(appDirFile);
                    totalSize += size;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalSize;
    }


    /**
     * Builds <data path>/<package>/files/vungle_cache, e.g.
     * <storage>/Android/data/com.example.app/files/vungle_cache.
     */
    public final String getVungleCacheDir(String packageName) {
        StringBuilder sb = new StringBuilder();
        sb.append(androidDataPath);
        String separator = File.separator;
        sb.append(separator).append(packageName).append(separator).append("files");
        return sb.append(separator).append("vungle_cache").toString();
    }

    /**
     * Same layout as the method above, with vast_rtb_cache as the final folder.
     */
    public final String getVastCacheDir(String packageName) {
        StringBuilder sb = new StringBuilder();
        sb.append(androidDataPath);
        String separator = File.separator;
        sb.append(separator).append(packageName).append(separator).append("files");
        return sb.append(separator).append("vast_rtb_cache").toString();
    }

    public final List<JunkInfo> getAdCacheJunk(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        List<JunkInfo> result = new ArrayList();
        try {
            for (ApplicationInfo app : getInstalledApps()) {
                // Unlike the app-cache scans, this one does not exclude this app's own package.
                String vungleDir = getVungleCacheDir(app.packageName);
                File vungleFile = new File(vungleDir);
                // isDirectory is false for a missing path, so apps without this folder are
                // skipped.
                if (vungleFile.isDirectory()) {
                    long size = UiHelpers.getFolderSize(vungleFile);
                    if (size != 0) {
                        String packageName = app.packageName;
                        Intrinsics.checkNotNullExpressionValue(packageName, "it.packageName");

                        // The entry is named by the folder, vungle_cache, not by the app label;
                        // the package name goes in the first field.
                        String fileName = vungleFile.getName();
                        Intrinsics.checkNotNullExpressionValue(fileName, "file.name");

                        String absolutePath = vungleFile.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");

                        result.add(new JunkInfo(packageName, fileName, absolutePath, size,
                                false, false, false, null, 0L, false, 0, 2032));
                    }
                }
                // Checked independently, so one app can contribute up to two entries.
                String vastDir = getVastCacheDir(app.packageName);
                File vastFile = new File(vastDir);
                if (vastFile.isDirectory()) {
                    long size = UiHelpers.getFolderSize(vastFile);
                    if (size != 0) {
                        String packageName = app.packageName;
                        Intrinsics.checkNotNullExpressionValue(packageName, "it.packageName");

                        String fileName = vastFile.getName();
                        Intrinsics.checkNotNullExpressionValue(fileName, "file.name");

                        String absolutePath = vastFile.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");

                        result.add(new JunkInfo(packageName, fileName, absolutePath, size,
                                false, false, false, null, 0L, false, 0, 2032));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Sums the same two folders per app as getAdCacheJunk but needs no Context, because it builds
     * no labels.
     */
    public final long getAdCacheSize() {
        long totalAdCacheSize = 0L;
        try {
            for (ApplicationInfo app : getInstalledApps()) {
                String vungleDir = getVungleCacheDir(app.packageName);
                File vungleFile = new File(vungleDir);

                if (vungleFile.exists() && vungleFile.isDirectory()) {
                    long size = UiHelpers.getFolderSize(vungleFile);
                    totalAdCacheSize += size;
                }

                String vastDir = getVastCacheDir(app.packageName);
                File vastFile = new File(vastDir);

                if (vastFile.exists() && vastFile.isDirectory()) {
                    long size = UiHelpers.getFolderSize(vastFile);
                    totalAdCacheSize += size;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return totalAdCacheSize;
    }


    /**
     * The three lists are created here and filled in place by the classifier during the walk. A
     * walk failure still returns whatever was added.
     */
    public final FileJunk scanJunkFiles() {
        List<JunkInfo> apkJunkList = new ArrayList<>();
        List<JunkInfo> tempJunkList = new ArrayList<>();
        List<JunkInfo> logJunkList = new ArrayList<>();
        try {
            walkFiles(rootFile, new JunkClassifier(apkJunkList, tempJunkList, logJunkList));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // FileJunk takes apk, log, temp, so the lists are passed in a different order than to
        // JunkClassifier above.
        return new FileJunk(apkJunkList, logJunkList, tempJunkList);

    }

    /**
     * Case-insensitive suffix test: "CACHE.TMP" and "x.temp" are true, but "contemp" is false
     * because the dot is part of the suffix.
     */
    public static final boolean isTempFile(JunkCleaner cleaner, String str) {
        boolean isTempFile = kotlin.text.StringsKt.endsWith(str, ".tmp", true)
                || kotlin.text.StringsKt.endsWith(str, ".temp", true);
        return isTempFile;
    }

    /**
     * Same test for .log and .logs: "catalog" is false because it lacks the dot, while "app.LOGS"
     * is true.
     */
    public static final boolean isLogFile(JunkCleaner cleaner, String str) {
        boolean isLogFile = kotlin.text.StringsKt.endsWith(str, ".log", true)
                || kotlin.text.StringsKt.endsWith(str, ".logs", true);
        return isLogFile;
    }

    /**
     * Depth-first recursion that runs the action on every non-directory path. A directory whose
     * listFiles returns null, such as an unreadable one, is skipped silently. A missing path
     * reaches the action because isDirectory is false for it.
     */
    public final void walkFiles(File file, kotlin.jvm.functions.Function1<? super File, kotlin.Unit> action) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    Intrinsics.checkNotNullExpressionValue(f, "it");
                    INSTANCE.walkFiles(f, action);
                }
            }
        } else {
            action.invoke(file);
        }
    }

    /**
     * Evaluated once when the class loads, from the external storage directory at that moment.
     */
    public static final String androidDataPath = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "Android" + File.separator + "data";

    /**
     * The walk root for both suffix scans; its whole tree is visited.
     */
    public static final File rootFile = Environment.getExternalStorageDirectory();
}
