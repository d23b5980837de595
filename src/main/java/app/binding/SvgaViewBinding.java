/*
 * Pairs a root typed only as View with an SVGAImageView, so getRoot returns the root without any
 * layout-specific type.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaViewBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final SVGAImageView svgaImage;

    public SvgaViewBinding(
            @NonNull View root,
            @NonNull SVGAImageView svgaImage
    ) {
        this.root = root;
        this.svgaImage = svgaImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
