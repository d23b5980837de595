package app.shape;

import android.content.res.Resources;

/** Dimension conversions on the system display metrics (no context needed). */
public final class DimenUtils {
    private DimenUtils() {
    }

    /** dp to whole pixels, rounded to nearest. */
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
