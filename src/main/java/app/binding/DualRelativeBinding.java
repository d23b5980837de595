/*
 * Holds the views of one inflated layout: an outer RelativeLayout returned by getRoot, plus an
 * image, an inner RelativeLayout and a text view. Each of the last three can be reached under two
 * field names that refer to the same object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DualRelativeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView textView;

    /** BillingHeader's names for the same views. */
    @NonNull
    public final ImageView image;
    @NonNull
    public final RelativeLayout innerLayout;
    @NonNull
    public final TextView label;

    /**
     * Arguments are positional: outer layout, image, inner layout, text. Both layouts share a
     * type, so swapping them still compiles.
     */
    public DualRelativeBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView) {
        this.root = relativeLayout;
        this.imageView = imageView;
        this.relativeLayout = relativeLayout2;
        this.textView = textView;
        this.image = imageView;
        this.innerLayout = relativeLayout2;
        this.label = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
