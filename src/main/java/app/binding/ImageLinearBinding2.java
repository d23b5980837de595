/*
 * Holds the LinearLayout root and the ImageView of one inflated layout; getRoot returns the linear
 * layout so callers can attach or show it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageLinearBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView imageView;

    /**
     * Arguments are positional: the root comes first, then the image.
     */
    public ImageLinearBinding2(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.root = linearLayout;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
