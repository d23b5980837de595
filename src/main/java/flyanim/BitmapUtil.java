package flyanim;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/** Snapshot helpers: one shared canvas, and bitmap creation that retries after running out of memory. */
public final class BitmapUtil {
    public static final Canvas canvas = new Canvas();

    private BitmapUtil() {
    }

    /** Null when width or height is 0, or when memory stays short after retryCount retries. */
    public static Bitmap createBitmap(int width, int height, Bitmap.Config config, int retryCount) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        try {
            return Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError e) {
            if (retryCount > 0) {
                System.gc();
                return createBitmap(width, height, config, retryCount - 1);
            }
            return null;
        }
    }
}
