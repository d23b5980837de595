/*
 * Sorts each file met by JunkCleaner.walkFiles into one of three caller-owned lists by
 * case-insensitive suffix: .apk first, then .tmp or .temp, then .log or .logs. A file lands in at
 * most one list, and zero-length files are skipped. Each match records the file name, absolute
 * path and length.
 */
package app.junk.clean;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

public final class JunkClassifier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final List<JunkInfo> apkJunkList;
    public final List<JunkInfo> tempJunkList;
    public final List<JunkInfo> logJunkList;

    /**
     * Takes apk, temp, log in that order, which differs from FileJunk's apk, log, temp. The lists
     * are appended to in place, so the caller sees the results after the walk.
     */
    public JunkClassifier(List<JunkInfo> list, List<JunkInfo> list2, List<JunkInfo> list3) {
        super(1);
        this.apkJunkList = list;
        this.tempJunkList = list2;
        this.logJunkList = list3;
    }

    @Override
    public final Object invoke(Object obj) {
        File file = (File) obj;
        Intrinsics.checkNotNullParameter(file, "it");
        JunkCleaner junkCleaner = JunkCleaner.INSTANCE;
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "it.absolutePath");
        String string = file.getAbsolutePath().toString();
        // Checked first, so "bundle.apk" always counts as APK. A name like "a.apk.tmp" fails this
        // test and falls through to the temp test.
        if (kotlin.text.StringsKt.endsWith(string, ".apk", true)) {
            if (file.length() != 0) {
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "it.name");
                String absolutePath2 = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath2, "it.absolutePath");
                this.apkJunkList.add(new JunkInfo(null, name, absolutePath2, file.length(),
                        false, false, false, null, 0L, false, 0, 2033));
            }
        } else {
            String absolutePath3 = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath3, "it.absolutePath");
            // Reached only for non-APK paths, so "report.tmp" lands here and never reaches the log
            // test.
            if (JunkCleaner.isTempFile(junkCleaner, absolutePath3)) {
                if (file.length() != 0) {
                    String name2 = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name2, "it.name");
                    String absolutePath4 = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath4, "it.absolutePath");
                    this.tempJunkList.add(new JunkInfo(null, name2, absolutePath4, file.length(),
                            false, false, false, null, 0L, false, 0, 2033));
                }
            } else {
                String absolutePath5 = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath5, "it.absolutePath");
                // Zero-length log files fail this combined condition and are not recorded,
                // matching the other two branches.
                if (JunkCleaner.isLogFile(junkCleaner, absolutePath5) && file.length() != 0) {
                    String name3 = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name3, "it.name");
                    String absolutePath6 = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath6, "it.absolutePath");
                    this.logJunkList.add(new JunkInfo(null, name3, absolutePath6, file.length(),
                            false, false, false, null, 0L, false, 0, 2033));
                }
            }
        }
        // Returns Unit because walkFiles uses only the side effect.
        return kotlin.Unit.INSTANCE;
    }
}
