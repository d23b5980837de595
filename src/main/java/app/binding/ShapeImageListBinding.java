/*
 * Inflates the speed-test list row layout and binds its seven required children to fields. inflate
 * looks each child up by ID in a fixed order and, only when all are present, hands them with the
 * RelativeLayout root to the constructor; getRoot then returns that root.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeImageListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ShapeableImageView badge;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;

    public ShapeImageListBinding(@NonNull RelativeLayout relativeLayout, @NonNull ShapeableImageView shapeableImageView, @NonNull ImageView imageView, @NonNull View view, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ImageView imageView2, @NonNull TextView textView2) {
        this.root = relativeLayout;
        this.badge = shapeableImageView;
        this.avatar = imageView;
        this.line = view;
        this.layout = linearLayout;
        this.subtitleText = textView;
        this.icon = imageView2;
        this.titleText = textView2;
    }

    @NonNull
    public static ShapeImageListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false still applies the parent's layout params. The row is
        // added to the parent by hand below, and only when attachToParent is set.
        View inflate = layoutInflater.inflate(R.layout.item_speed_test_list, viewGroup, false);
        if (attachToParent) {
            // The row is attached before any child is checked, so a row that is missing a child
            // stays attached to the parent when the exception is thrown.
            viewGroup.addView(inflate);
        }
        // id always names the lookup currently being tried, so when a lookup fails the exception
        // below names the first missing view. For example, if tvEnd is absent, the message reports
        // tvEnd's resource name.
        int id = R.id.iv1;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.iv1);
        if (shapeableImageView != null) {
            id = R.id.iv2;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv2);
            if (imageView != null) {
                id = R.id.line;
                View line = ViewBindings.findChildViewById(inflate, R.id.line);
                if (line != null) {
                    id = R.id.linearLayout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearLayout);
                    if (linearLayout != null) {
                        id = R.id.tvEnd;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvEnd);
                        if (textView != null) {
                            id = R.id.tvEndIcon;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.tvEndIcon);
                            if (imageView2 != null) {
                                id = R.id.tvStart;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvStart);
                                if (textView2 != null) {
                                    // The XML IDs map to differently named fields: iv1 to badge,
                                    // iv2 to avatar, tvEnd to subtitleText, tvEndIcon to icon and
                                    // tvStart to titleText. Casting the root to RelativeLayout
                                    // fails if the layout's top view is of another type.
                                    return new ShapeImageListBinding((RelativeLayout) inflate, shapeableImageView, imageView, line, linearLayout, textView, imageView2, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
