/*
 * Maps a level to one of three fixed colors through UiHelpers.getUsageBucket.
 */
package app.callanix;

import android.graphics.Color;

import androidx.annotation.ColorInt;

import app.battery2.UiHelpers;
import kotlin.NoWhenBranchMatchedException;


public final class LevelColors {

    @ColorInt
    public static final int levelColor(int level) {
        int parseColor;
        // Buckets 1, 2 and 3 become 0, 1 and 2 after subtracting one, so bucket 2 picks the second
        // color. Any other bucket throws NoWhenBranchMatchedException.
        int bucket = UiHelpers.getUsageBucket(level) - 1;
        if (bucket == 0) {
            parseColor = Color.parseColor("#FFD62D17");
        } else if (bucket == 1) {
            parseColor = Color.parseColor("#FFD69617");
        } else if (bucket == 2) {
            parseColor = Color.parseColor("#FF029D4F");
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return parseColor;
    }
}
