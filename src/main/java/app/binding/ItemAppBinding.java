/*
 * Holds the six views of one app row, passed in already found, and getRoot returns the
 * RelativeLayout root. It inflates and looks up nothing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of item_app: one installed app of the app monitor (icon, last use, name, size, check).
 */
public final class ItemAppBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ShapeableImageView appIconIv;
    @NonNull
    public final TextView appLastUsedTv;
    @NonNull
    public final TextView appNameTv;
    @NonNull
    public final TextView appSizeTv;
    @NonNull
    public final ImageView checkStatusIv;

    /**
     * The three TextViews (last used, name and size) come between the ShapeableImageView icon and
     * the check ImageView, so a swap among them compiles.
     */
    public ItemAppBinding(@NonNull RelativeLayout root, @NonNull ShapeableImageView appIconIv, @NonNull TextView appLastUsedTv, @NonNull TextView appNameTv, @NonNull TextView appSizeTv, @NonNull ImageView checkStatusIv) {
        this.root = root;
        this.appIconIv = appIconIv;
        this.appLastUsedTv = appLastUsedTv;
        this.appNameTv = appNameTv;
        this.appSizeTv = appSizeTv;
        this.checkStatusIv = checkStatusIv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
