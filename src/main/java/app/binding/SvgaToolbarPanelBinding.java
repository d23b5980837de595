/*
 * Keeps references to a screen with an SVGA animation, three text views, a LinearLayout body, a
 * RelativeLayout row and the app toolbar, all under a RelativeLayout root. Every field is final
 * and set once in the constructor, and getRoot returns the root for attaching.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaToolbarPanelBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout rowLayout;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final SVGAImageView svgaImage;

    @NonNull
    public final AppToolbar toolbar;

    @NonNull
    public final TextView hintText;

    /**
     * rootView and rowLayout are both RelativeLayout, and titleText, valueText and hintText are
     * all TextView, so the positional order must match the intended views; a swap compiles without
     * warning.
     */
    public SvgaToolbarPanelBinding(
            @NonNull RelativeLayout rootView,
            @NonNull LinearLayout bodyLayout,
            @NonNull TextView titleText,
            @NonNull RelativeLayout rowLayout,
            @NonNull TextView valueText,
            @NonNull SVGAImageView svgaImage,
            @NonNull AppToolbar toolbar,
            @NonNull TextView hintText
    ) {
        this.rootView = rootView;
        this.bodyLayout = bodyLayout;
        this.titleText = titleText;
        this.rowLayout = rowLayout;
        this.valueText = valueText;
        this.svgaImage = svgaImage;
        this.toolbar = toolbar;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
