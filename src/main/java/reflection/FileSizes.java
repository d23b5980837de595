package reflection;

/**
 * The size rule of the large-file scan: a file counts as large from 10 MB (10 x 1024 x 1024
 * bytes) on. For example 10485760 bytes is large, 10485759 is not.
 */
public final class FileSizes {
    public static final long LARGE_FILE_THRESHOLD = 10L * 1024L * 1024L;

    private FileSizes() {
    }

    public static boolean isLarge(long size) {
        return size >= LARGE_FILE_THRESHOLD;
    }
}
