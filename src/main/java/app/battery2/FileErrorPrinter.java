package app.battery2;

import java.io.File;
import java.io.IOException;

public final  class FileErrorPrinter extends ta.j_2 implements sa.p_2 {
  public static final FileErrorPrinter instance  = new FileErrorPrinter();
  public FileErrorPrinter() {
    super(2);
  }

  @Override
  public Object invoke(final Object p1, final Object p2) {
    final File file = (File) p1;
    final IOException ex = (IOException) p2;
    f.b_2.f(file, "file");
    f.b_2.f(ex, "ioException");
    ex.printStackTrace();
    return ha.m_2.a;
  }

}
