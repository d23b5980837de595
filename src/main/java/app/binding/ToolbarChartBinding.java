/*
 * Binds a screen with an SVGA animation view, three text views and the app toolbar under a
 * RelativeLayout root. The constructor's parameters follow a fixed order and the exposed views go
 * into final fields, and getRoot returns the root.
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

public final class ToolbarChartBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final SVGAImageView svgaImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final AppToolbar toolbar;

    /**
     * The nine positional parameters repeat types (three RelativeLayout, three TextView), so the
     * caller must keep the exact order; the compiler cannot detect two views of the same type
     * swapped.
     */
    public ToolbarChartBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout valueRow,
            @NonNull LinearLayout displayGroup,
            @NonNull TextView titleText,
            @NonNull SVGAImageView svgaImage,
            @NonNull TextView subtitleText,
            @NonNull RelativeLayout contentRow,
            @NonNull TextView valueText,
            @NonNull AppToolbar toolbar
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.svgaImage = svgaImage;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
