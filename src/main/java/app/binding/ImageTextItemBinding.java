/*
 * Binds a row that is already inflated: a RelativeLayout holding a ShapeableImageView and a
 * TextView. bind looks up both children by id and builds the holder only when it finds both.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ImageTextItemBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final TextView text;

    public ImageTextItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeableImageView image, @NonNull TextView text) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * id is reassigned before each lookup so that the exception names the view that was not found.
     * With no image it reports R.id.image; with an image but no text it reports R.id.text.
     */
    @NonNull
    public static ImageTextItemBinding bind(@NonNull View rootView) {
        int id = R.id.image;
        ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text != null) {
                // The cast requires the passed view to be a RelativeLayout; any other type throws
                // a ClassCastException here.
                return new ImageTextItemBinding((RelativeLayout) rootView, image, text);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
