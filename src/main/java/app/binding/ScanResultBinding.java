/*
 * Binds a result screen built from two SVGA animation views, six text views, several nested
 * RelativeLayout groups and the app toolbar under a RelativeLayout root. The constructor takes the
 * views in a fixed order and copies them into final fields, and getRoot returns the root. Neither
 * animation is started here.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.opensource.svgaplayer.SVGAImageView;

public final class ScanResultBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bodyLayout;

    @NonNull
    public final SVGAImageView svgaImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    /**
     * This second SVGAImageView is separate from svgaImage, so each can hold and play its own
     * animation.
     */
    @NonNull
    public final SVGAImageView badgeSvga;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final AppToolbar toolbar;

    @NonNull
    public final TextView hintText;

    /**
     * With fourteen positional parameters, five of them RelativeLayout and six TextView, the call
     * must follow the exact order; the compiler cannot catch two views of the same type swapped.
     */
    public ScanResultBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout bodyLayout,
            @NonNull SVGAImageView svgaImage,
            @NonNull RelativeLayout innerLayout,
            @NonNull TextView titleText,
            @NonNull RelativeLayout contentLayout,
            @NonNull TextView subtitleText,
            @NonNull TextView valueText,
            @NonNull SVGAImageView badgeSvga,
            @NonNull TextView statusText,
            @NonNull RelativeLayout footerLayout,
            @NonNull TextView actionText,
            @NonNull AppToolbar toolbar,
            @NonNull TextView hintText
    ) {
        this.rootView = rootView;
        this.bodyLayout = bodyLayout;
        this.svgaImage = svgaImage;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.badgeSvga = badgeSvga;
        this.statusText = statusText;
        this.footerLayout = footerLayout;
        this.actionText = actionText;
        this.toolbar = toolbar;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
