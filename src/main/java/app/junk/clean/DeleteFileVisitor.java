/*
 * Deletes a directory tree when passed to Files.walkFileTree. Files are removed as they are
 * visited and each directory after its contents, so a directory is deleted only once it has been
 * emptied. Failures to open an entry are ignored and the walk continues.
 */
package app.junk.clean;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

public final class DeleteFileVisitor extends SimpleFileVisitor {

    @Override
    public FileVisitResult visitFile(Object obj, BasicFileAttributes attributes) throws IOException {
        Path file = (Path) obj;
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        // An IOException here, for example from permissions, propagates and ends the walk.
        Files.deleteIfExists(file);
        return FileVisitResult.CONTINUE;
    }

    @Override
    public FileVisitResult visitFileFailed(Object obj, IOException exception) {
        Path file = (Path) obj;
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(exception, "exception");
        return FileVisitResult.CONTINUE;
    }

    @Override
    public FileVisitResult preVisitDirectory(Object obj, BasicFileAttributes attributes) {
        Path directory = (Path) obj;
        Intrinsics.checkNotNullParameter(directory, "directory");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        return FileVisitResult.CONTINUE;
    }

    @Override
    public FileVisitResult postVisitDirectory(Object obj, IOException exception) throws IOException {
        Path directory = (Path) obj;
        if (directory != null) {
            // The exception argument is ignored. If a child wasn't deleted, deleteIfExists throws
            // DirectoryNotEmptyException and the walk stops.
            Files.deleteIfExists(directory);
        }
        return FileVisitResult.CONTINUE;
    }
}
