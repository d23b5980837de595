/*
 * Holds a root view, typed only as View so any layout root fits, and two TextViews; getRoot
 * returns that root unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewTextPairBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;

    /**
     * Arguments are positional: root, first text, second text.
     */
    public ViewTextPairBinding(@NonNull View view, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = view;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
