/*
 * Binds a list group row: a LinearLayout holding two icons, a title and an inner RelativeLayout.
 * The static inflate builds the row from its layout resource, finds each child by id and passes
 * them to the constructor. The constructor stores each view under a descriptive name and again
 * under a short alias.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.R;

public final class ImageCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout rowLayout;

    /** The views under the names the APK list's group holder reads them by. */
    public final TextView nameTv;
    public final ImageView indicateIv;
    public final ImageView checkBtn;
    public final RelativeLayout rl;

    public ImageCardBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon,
            @NonNull TextView titleText,
            @NonNull RelativeLayout rowLayout
    ) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.rowLayout = rowLayout;
        // Each alias gets the same object as its descriptive field, not a copy, so a change made
        // through either name shows on the one view.
        this.nameTv = titleText;
        this.indicateIv = leftIcon;
        this.checkBtn = rightIcon;
        this.rl = rowLayout;
    }

    /** Inflates apk_group_item (the APK list's group row). */
    @NonNull
    public static ImageCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root layout params that match that container, while false
        // leaves attaching to the check just below.
        View root = inflater.inflate(R.layout.apk_group_item, parent, false);
        // A null parent leaves the row detached even when attachToParent is true.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // The cast throws ClassCastException if the layout root is not a LinearLayout, and an id
        // missing from the tree yields a null that is stored as is.
        return new ImageCardBinding((LinearLayout) root, root.findViewById(R.id.apk_group_indicator_iv),
                root.findViewById(R.id.apk_group_check_iv), root.findViewById(R.id.apk_group_name_tv),
                root.findViewById(R.id.apk_group_row));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
