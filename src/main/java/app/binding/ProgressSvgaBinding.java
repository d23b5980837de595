/*
 * Binds a layout that combines a static icon, an SVGA animation view, a badge image, a title, a
 * progress bar and a divider inside a RelativeLayout root. The constructor copies the views it is
 * given into final fields, and getRoot returns the root. Nothing here starts or stops the
 * SVGAImageView, so the code holding this binding has to drive playback.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

public final class ProgressSvgaBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView iconImage;

    /**
     * Loading an animation into this view and playing it is left to the caller.
     */
    @NonNull
    public final SVGAImageView svgaImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final View divider;

    /**
     * The arguments are positional and several share a type (two ImageView, two LinearLayout, two
     * RelativeLayout), so a reordered call compiles but binds views to the wrong fields.
     */
    public ProgressSvgaBinding(
            @NonNull RelativeLayout rootView,
            @NonNull LinearLayout topRow,
            @NonNull ImageView iconImage,
            @NonNull SVGAImageView svgaImage,
            @NonNull ImageView badgeImage,
            @NonNull LinearLayout bodyLayout,
            @NonNull TextView titleText,
            @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout contentLayout,
            @NonNull View divider
    ) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.svgaImage = svgaImage;
        this.badgeImage = badgeImage;
        this.bodyLayout = bodyLayout;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
