package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The image is a Material ShapeableImageView, whose corner shape is set on shapeImage. The divider
 * is typed as plain View.
 */
public final class ShapeImageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ShapeableImageView shapeImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final View divider;

    /**
     * titleText and subtitleText share a type, so their argument order decides which text each
     * shows.
     */
    public ShapeImageBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ShapeableImageView shapeImage,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull ImageView iconImage,
            @NonNull View divider
    ) {
        this.rootView = rootView;
        this.shapeImage = shapeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.divider = divider;
    }

    /**
     * Returns the RelativeLayout root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
