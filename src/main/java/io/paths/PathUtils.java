/*
 * Small helpers over java.nio paths: listing directory entries by glob, and reading a path's file
 * name or extension as a string that is never null.
 */
package io.paths;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public class PathUtils {
    public static List listMatching(Path path, String str, int i) throws IOException {
        String glob;
        // Bit 1 of the mask replaces str with "*", so listMatching(dir, anything, 1) lists every
        // entry.
        if ((i & 1) != 0) {
            glob = "*";
        } else {
            glob = str;
        }
        DirectoryStream<Path> stream = Files.newDirectoryStream(path, glob);
        List result;
        try {
            Intrinsics.checkNotNullExpressionValue(stream, "it");
            // The stream is closed on both paths: after success below, and in the finally that
            // rethrows a failure from collecting.
            result = CollectionsKt.toList(stream);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                kotlin.io.CloseableKt.closeFinally(stream, th);
            }
        }
        kotlin.io.CloseableKt.closeFinally(stream, null);
        return result;
    }

    public static final String getExtension(Path path) {
        Path fileName = path.getFileName();
        String extension = "";
        if (fileName != null) {
            String name = fileName.toString();
            if (name != null) {
                // Text after the last dot, or "" without one: "archive.tar.gz" gives "gz",
                // ".profile" gives "profile", and "README" gives "".
                extension = StringsKt.substringAfterLast(name, '.', "");
            }
        }
        return extension;
    }

    public static final String getName(Path path) {
        Path fileName = path.getFileName();
        String name;
        if (fileName != null) {
            name = fileName.toString();
        } else {
            name = null;
        }
        // A root path has no file name, so it yields "" rather than null.
        return name == null ? "" : name;
    }
}
