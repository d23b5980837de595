/*
 * Collects, as a file-tree visitor, an entry for every visited file whose size passes
 * FileSizes.isLarge, appending it to a list the caller supplies and later reads. Each entry holds
 * the absolute path, file name, byte size, and a MIME type looked up from the extension. Directory
 * visits and per-file failures all return CONTINUE, so an unreadable entry does not end the walk.
 */
package app.battery2;

import app.observer.LargeFile;
import app.mime.ResourceLabels;
import reflection.FileSizes;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.List;

public final class FileCollector extends SimpleFileVisitor {
  /**
   * Owned by the caller and changed in place. Entries are added in the order the walk visits
   * files.
   */
  public final     List<LargeFile> files;

  public FileCollector(final List<LargeFile> files) {
    super();
    this.files = files;
  }

  @Override
  public FileVisitResult postVisitDirectory(Object p1, IOException p2) {

    return FileVisitResult.CONTINUE;
  }

  @Override
  public FileVisitResult preVisitDirectory(Object p1, BasicFileAttributes p2) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Path) p1, "directory");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p2, "attributes");
    return FileVisitResult.CONTINUE;
  }

  @Override
  public FileVisitResult visitFile(Object p1, BasicFileAttributes p2) throws IOException {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Path) p1, "file");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p2, "attributes");
    if (FileSizes.isLarge(Files.size((Path) p1))) {
      final String mime = ResourceLabels.mimeTypeOf(kotlin.io.path.PathsKt.getExtension((Path) p1));
      final String name  = kotlin.io.path.PathsKt.getName((Path)p1);
      String pathString = ((Path)p1).toAbsolutePath().toString();
      List<LargeFile> files    = this.files;
      // Files.size is read a second time for the stored size. Every argument after the MIME type
      // is a fixed value, the same for each entry.
      files.add(new LargeFile(pathString, name, Files.size((Path)p1), mime, false,false,false, 0L, false, false,0,null,4080));
    }
    return FileVisitResult.CONTINUE;
  }

  @Override
  public FileVisitResult visitFileFailed(Object p1, IOException p2) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Path) p1, "file");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p2, "exception");
    return FileVisitResult.CONTINUE;
  }
}
