package app.io;

import java.nio.charset.Charset;

/** Shared I/O constants of LineReader: lines are split on byte 10, so only US-ASCII is read. */
public final class IoUtils {
    public static final Charset CHARSET = Charset.forName("US-ASCII");

    private IoUtils() {
    }
}
