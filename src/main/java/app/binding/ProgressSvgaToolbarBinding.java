/*
 * Exposes a screen with the app toolbar, an SVGA animation view, a ProgressBar and two text views
 * under a RelativeLayout root. Each field is assigned once from the constructor, and getRoot
 * returns that root for attaching.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.opensource.svgaplayer.SVGAImageView;

public final class ProgressSvgaToolbarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * titleText and subtitleText are both TextView, so which text goes where depends only on the
     * argument order in the constructor call.
     */
    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final SVGAImageView svgaImage;

    @NonNull
    public final AppToolbar toolbar;

    /**
     * The constructor does no lookup or validation; it only keeps the references in final fields.
     */
    public ProgressSvgaToolbarBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView titleText,
            @NonNull ProgressBar progressBar,
            @NonNull TextView subtitleText,
            @NonNull SVGAImageView svgaImage,
            @NonNull AppToolbar toolbar
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
        this.svgaImage = svgaImage;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
