/*
 * Gives field access to a card made of a LinearLayout root, an icon, an inner LinearLayout and a
 * RelativeLayout row. Each reference is stored once and never reassigned, and getRoot returns the
 * outer LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout innerLayout;

    @NonNull
    public final RelativeLayout rowLayout;

    /**
     * rootView and innerLayout are both LinearLayout; passing them in swapped order compiles, but
     * getRoot would then return the inner one.
     */
    public LinearCardBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView iconImage,
            @NonNull LinearLayout innerLayout,
            @NonNull RelativeLayout rowLayout
    ) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.innerLayout = innerLayout;
        this.rowLayout = rowLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
