/*
 * Picks, for one letter position of a text change, the characters to scroll through and the scroll
 * direction, and maps a slider ratio to an index and fraction within a character list. The two
 * texts are aligned on the right by padding the shorter one on the left, so a position compares
 * characters in the same column counted from the end, and a missing character becomes char 0. The
 * first pool holding both characters goes to the subclass's createSegment, or null when no pool
 * does. A two-pass sampled bitmap decode is built on the overridable decodeBitmap hook.
 */
package app.charpool;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import slider.SliderParams;
import slider.SliderValue;

import info.AppInfo;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class BaseStrategy implements CharPoolStrategy {

    @Override
    public Pair<List<Character>, ScrollDirection> chooseCharPool(
            CharSequence leftText,
            CharSequence rightText,
            int letterIndex,
            List<? extends Collection<Character>> charPoolList) {

        Intrinsics.checkNotNullParameter(charPoolList, "charPool");

        // Example: left "9" and right "10" give maxLength 2, leftPad 1 and rightPad 0; at index 0
        // the left char is 0 and the right is '1', and at index 1 they are '9' and '0'.
        int maxLength = Math.max(leftText.length(), rightText.length());
        int leftPad = maxLength - leftText.length();
        int rightPad = maxLength - rightText.length();

        char leftChar = letterIndex >= leftPad
                ? leftText.charAt(letterIndex - leftPad)
                : (char) 0;
        char rightChar = letterIndex >= rightPad
                ? rightText.charAt(letterIndex - rightPad)
                : (char) 0;

        Iterator<? extends Collection<Character>> iterator = charPoolList.iterator();
        while (iterator.hasNext()) {
            Collection<Character> pool = iterator.next();
            // A pool must hold both characters, so a padded position matches only pools that
            // contain char 0.
            if (pool.contains(leftChar) && pool.contains(rightChar)) {
                return createSegment(leftChar, rightChar, letterIndex, pool);
            }
        }
        // Null tells createSegment that no pool holds both characters.
        return createSegment(leftChar, rightChar, letterIndex, null);
    }

    @Override
    public void reset() {
    }

    @Override
    public SliderValue computeSlider(
            SliderParams params,
            int letterIndex,
            List<? extends List<Character>> charPoolList,
            int totalLength) {

        List<Character> charList = charPoolList.get(letterIndex);

        Intrinsics.checkNotNullParameter(charList, "charList");

        // Example: 11 characters and ratio 0.35 give exact 3.5, index 3 and offset 0.5. An empty
        // list makes maxIndex -1, and the negative fraction that can follow is clamped to 0.
        double maxIndex = charList.size() - 1;
        double exact = maxIndex * params.ratio;
        int index = (int) exact;
        double offset = exact - index;
        double clampedOffset = offset >= 0.0
                ? offset * 1.0 - 0.0
                : 0.0;

        return new SliderValue(index, clampedOffset, params.ratio);
    }

    @Override
    public void onPoolChanged(
            CharSequence leftText,
            CharSequence rightText,
            List<? extends Collection<Character>> charPoolList) {
        Intrinsics.checkNotNullParameter(charPoolList, "charPool");
    }


    /**
     * Subclasses build the scroll list and direction from the two characters; sharedChars is the
     * common pool, or null.
     */
    public abstract Pair<List<Character>, ScrollDirection> createSegment(
            char leftChar, char rightChar, int letterIndex, Iterable<Character> sharedChars);



    // Hooks no char strategy here needs: they do nothing, and no source is decoded.
    public void setCharPool(List charList) {}
    public void setSize(int size) {}
    public void applyTarget(int index, int total, AppInfo info) {}
    public void release() {}
    public void clearCache() {}
    public Bitmap decodeBitmap(Object source, BitmapFactory.Options options) { return null; }

    /**
     * Decodes in two passes when both target sizes are positive: the first reads only the bounds,
     * then a power-of-two sample size is picked that keeps both halved dimensions at or above the
     * target.
     */
    public Bitmap decodeSampledBitmap(Object source, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = width > 0 && height > 0;
        // RGB_565 stores two bytes per pixel and no alpha.
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        Bitmap bitmap = decodeBitmap(source, options);
        // Without a positive target size the first call was already the full decode, so its bitmap
        // is returned.
        if (!options.inJustDecodeBounds) {
            return bitmap;
        }

        int originalHeight = options.outHeight;
        int originalWidth = options.outWidth;
        int sampleSize = 1;

        if (height > 0 && width > 0
                && (originalHeight > height || originalWidth > width)) {
            // Example: a 4000x3000 image for a 1000x750 target gives halves 2000x1500; the sample
            // size goes 1, 2, 4 and stops when 1500/4 drops below 750, so the result is 1000x750.
            int halfHeight = originalHeight / 2;
            int halfWidth = originalWidth / 2;
            while (halfHeight / sampleSize >= height
                    && halfWidth / sampleSize >= width) {
                sampleSize *= 2;
            }
        }

        options.inSampleSize = sampleSize;
        // With bounds-only off, the second call returns pixels at the chosen sample size.
        options.inJustDecodeBounds = false;
        return decodeBitmap(source, options);
    }
}
