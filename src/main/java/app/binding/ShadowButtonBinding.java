/*
 * Holds the views of one inflated card layout: a ShadowLayout root returned by getRoot, five text
 * views, a ShapeableImageView and two buttons, each stored as given.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;

public final class ShadowButtonBinding implements ViewBinding {
    @NonNull
    public final ShadowLayout root;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final Button button;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final Button button2;

    /**
     * The argument order interleaves types: text, image, three texts, button, text, button. The
     * five TextViews share a type, as do the two Buttons, so a misplaced one still compiles and
     * lands in the wrong field.
     */
    public ShadowButtonBinding(@NonNull ShadowLayout shadowLayout, @NonNull TextView textView, @NonNull ShapeableImageView shapeableImageView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull Button button, @NonNull TextView textView5, @NonNull Button button2) {
        this.root = shadowLayout;
        this.textView = textView;
        this.imageView = shapeableImageView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.button = button;
        this.textView5 = textView5;
        this.button2 = button2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
