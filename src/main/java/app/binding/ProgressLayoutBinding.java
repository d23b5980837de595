/*
 * Exposes the root RelativeLayout and a ProgressBar of a loading layout; the constructor stores
 * these references, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProgressLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * This is the one child kept as a field, so progress and visibility changes go through it.
     */
    @NonNull
    public final ProgressBar progressBar;

    public ProgressLayoutBinding(
            @NonNull RelativeLayout rootView,
            @NonNull LinearLayout displayGroup,
            @NonNull ImageView iconImage,
            @NonNull ProgressBar progressBar
    ) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
