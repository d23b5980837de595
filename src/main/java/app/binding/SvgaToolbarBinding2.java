/*
 * Holds the views of one inflated screen: a RelativeLayout root returned by getRoot, an action
 * button, a RecyclerView, an SVGAImageView for SVGA animations, a content RelativeLayout and the
 * app's toolbar.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaToolbarBinding2 implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SVGAImageView svgaView;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final AppToolbar toolbar;

    /**
     * Of the three RelativeLayout arguments, the first becomes root and the third becomes
     * contentLayout. All three share a type, so the compiler does not check their order.
     */
    public SvgaToolbarBinding2(@NonNull RelativeLayout relativeLayout, @NonNull Button button, @NonNull RelativeLayout relativeLayout2, @NonNull RecyclerView recyclerView, @NonNull SVGAImageView svgaImageView, @NonNull RelativeLayout relativeLayout3, @NonNull AppToolbar toolbar) {
        this.root = relativeLayout;
        this.actionButton = button;
        this.recyclerView = recyclerView;
        this.svgaView = svgaImageView;
        this.contentLayout = relativeLayout3;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
