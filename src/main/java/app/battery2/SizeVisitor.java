/*
 * Adds up, as a file-tree visitor, the byte sizes of the files that pass FileSizes.isLarge into a
 * LongRef that the caller creates and reads after the walk. It applies the same filter as
 * FileCollector, so over an unchanged tree the total equals the sum of the sizes FileCollector
 * records. Directory visits and per-file failures return CONTINUE, so unreadable entries are
 * skipped rather than ending the walk.
 */
package app.battery2;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

import reflection.FileSizes;

public final class SizeVisitor extends SimpleFileVisitor {
  /**
   * Shared with the caller and increased in place. It starts from whatever value the caller set.
   */
  public final kotlin.jvm.internal.Ref.LongRef totalSize;

  public SizeVisitor(final kotlin.jvm.internal.Ref.LongRef totalSize) {
    super();
    this.totalSize = totalSize;
  }

  @Override
  public FileVisitResult postVisitDirectory(final Object o, final IOException ex) {
    return FileVisitResult.CONTINUE;
  }

  @Override
  public FileVisitResult preVisitDirectory(final Object o, final BasicFileAttributes basicFileAttributes) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Path)o, "directory");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(basicFileAttributes, "attributes");
    return FileVisitResult.CONTINUE;
  }

  @Override
  public FileVisitResult visitFile(final Object o, final BasicFileAttributes basicFileAttributes) throws IOException {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Path)o, "file");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(basicFileAttributes, "attributes");


    // Files below the isLarge threshold add nothing, so the total covers only qualifying files,
    // not the whole tree.
    if (FileSizes.isLarge(Files.size((Path)o))) {
      final kotlin.jvm.internal.Ref.LongRef total = this.totalSize;
      // Reads the size a second time. An IOException from either Files.size call escapes the
      // visitor and ends the walk.
      total.element += Files.size((Path)o);
    }
    return FileVisitResult.CONTINUE;
  }

  @Override
  public FileVisitResult visitFileFailed(final Object o, final IOException ex) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Path)o, "file");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ex, "exception");
    return FileVisitResult.CONTINUE;
  }
}
