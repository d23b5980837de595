/*
 * Wraps a context in a theme overlay read from a view's attributes, then applies the view's own
 * theme attribute on top so that it still takes priority. The original context is returned when no
 * overlay is set or when the context already uses that overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

import com.mirevik.optimize.booster.junkcleaner.master.R;

public class ThemeOverlayHelper {

    /**
     * Index 0 is the platform theme attribute and index 1 the app's; the platform one wins when
     * both are set.
     */
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};

    // Attribute holding the theme overlay resource
    public static final int[] styleAttrs = new int[]{2130969275};

    @NonNull
    public static Context wrap(@NonNull Context context,
                               @Nullable AttributeSet attrs,
                               @AttrRes int defStyleAttr,
                               @StyleRes int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
        // 0 means no overlay was given.
        int themeId = a.getResourceId(0, 0);
        // TypedArrays are pooled, so this one is recycled before the variable is reused.
        a.recycle();

        // Checking for the same overlay avoids stacking that theme twice.
        boolean sameTheme = context instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) context).getThemeResId() == themeId;

        if (themeId != 0 && !sameTheme) {
            ContextThemeWrapper themedContext = new ContextThemeWrapper(context, themeId);

            a = context.obtainStyledAttributes(attrs, themeAttrs);
            int androidTheme = a.getResourceId(0, 0);
            int appTheme = a.getResourceId(1, 0);
            a.recycle();

            int theme = androidTheme != 0 ? androidTheme : appTheme;
            if (theme != 0) {
                // Passing true as force lets the view's theme override values that the overlay
                // set.
                themedContext.getTheme().applyStyle(theme, true);
            }
            return themedContext;
        }
        return context;
    }
}
