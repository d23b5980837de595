/*
 * Kotlin two-argument function that takes a File and an IOException. It rejects null for either,
 * prints the exception's stack trace, and returns Unit. A single shared instance is kept in
 * instance.
 */
package app.battery2;

import java.io.File;
import java.io.IOException;

public final class FileErrorLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public static final FileErrorLogger instance  = new FileErrorLogger();


  public FileErrorLogger() {
    super(2);
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    final File file = (File) p1;
    final IOException ex = (IOException) p2;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "file");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ex, "ioException");
    ex.printStackTrace();
    return kotlin.Unit.INSTANCE;
  }
}
