/*
 * Holds a LinearLayout root containing an SVGA animation view, a label and the app toolbar. Fields
 * are set once in the constructor, and getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.opensource.svgaplayer.SVGAImageView;

public final class ToolbarSvgaBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Loading and playing an animation in this view is up to the holder of the binding.
     */
    @NonNull
    public final SVGAImageView iconSvga;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final AppToolbar toolbar;

    public ToolbarSvgaBinding(
            @NonNull LinearLayout rootView,
            @NonNull SVGAImageView iconSvga,
            @NonNull TextView labelText,
            @NonNull AppToolbar toolbar
    ) {
        this.rootView = rootView;
        this.iconSvga = iconSvga;
        this.labelText = labelText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
