/*
 * Behaves the same as FileErrorLogger: it takes a File and an IOException, rejects nulls, prints
 * only the exception's stack trace, returns Unit, and keeps one shared instance.
 */
package app.battery2;

import java.io.File;
import java.io.IOException;

public final  class FileErrorPrinter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public static final FileErrorPrinter instance  = new FileErrorPrinter();
  public FileErrorPrinter() {
    super(2);
  }

  @Override
  public Object invoke(final Object p1, final Object p2) {
    final File file = (File) p1;
    final IOException ex = (IOException) p2;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "file");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ex, "ioException");
    ex.printStackTrace();
    return kotlin.Unit.INSTANCE;
  }

}
