/*
 * Binds a list child row: a ShapeableImageView icon, two text views, a status icon and a divider
 * under a RelativeLayout root. The static inflate builds the row from its layout resource, finds
 * each child by id and hands them to the constructor. The constructor stores each view under a
 * descriptive name and again under a short alias.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeImageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * ShapeableImageView clips what it draws to its shapeAppearance, so any icon set on it takes
     * that shape.
     */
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

    /** The views under the names the APK list's child holder reads them by. */
    public final ShapeableImageView apkIconIv;
    public final TextView apkNameTv;
    public final TextView apkSizeTv;
    public final ImageView checkStatusIv;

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
        // The aliases receive the same objects, not copies: apkIconIv is shapeImage, apkNameTv is
        // titleText, apkSizeTv is subtitleText and checkStatusIv is iconImage.
        this.apkIconIv = shapeImage;
        this.apkNameTv = titleText;
        this.apkSizeTv = subtitleText;
        this.checkStatusIv = iconImage;
    }

    /** Inflates apk_child_item (the APK list's child row). */
    @NonNull
    public static ShapeImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets layout params that fit that container; attaching
        // is decided just below.
        View root = inflater.inflate(R.layout.apk_child_item, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // The cast throws ClassCastException if the layout root is not a RelativeLayout, and an id
        // absent from the tree yields a null that is stored as is.
        return new ShapeImageBinding((RelativeLayout) root, root.findViewById(R.id.apk_child_icon_iv),
                root.findViewById(R.id.apk_child_name_tv), root.findViewById(R.id.apk_child_size_tv),
                root.findViewById(R.id.apk_child_check_iv), root.findViewById(R.id.apk_child_divider));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
