/*
 * Deletes a file or directory tree with java.io.File and reports whether the top-level path itself
 * was removed.
 */
package app.junk.clean;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class FileDeleter {
    public static final boolean deleteRecursively(File file) {
        boolean result = false;
        try {
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                if (files != null) {
                    for (File f : files) {
                        Intrinsics.checkNotNullExpressionValue(f, "it");
                        // Child results are ignored. One failed child leaves the directory
                        // non-empty, so the final delete returns false.
                        deleteRecursively(f);
                    }
                }
            } else if (!file.exists()) {
                return false;
            }
            result = file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
