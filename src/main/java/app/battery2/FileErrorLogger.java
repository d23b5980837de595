package app.battery2;

import java.io.File;
import java.io.IOException;

public final class FileErrorLogger extends ta.j_2 implements sa.p_2 {
  public static final FileErrorLogger instance  = new FileErrorLogger();


  public FileErrorLogger() {
    super(2);
  }

  /**
   * Only prints the stack trace and returns. The error is never rethrown.
   */
  @Override
  public Object invoke(Object p1, Object p2) {
    final File file = (File) p1;
    final IOException ex = (IOException) p2;
    f.b_2.f(file, "file");
    f.b_2.f(ex, "ioException");
    ex.printStackTrace();
    return ha.m_2.a;
  }
}
