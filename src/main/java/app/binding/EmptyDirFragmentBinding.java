/*
 * Holds six views handed to its constructor and does no inflating or view lookup of its own, so
 * whoever builds it must supply views that are already found; getRoot exposes the root layout to
 * ViewBinding users.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.opensource.svgaplayer.SVGAImageView;

public final class EmptyDirFragmentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SVGAImageView animationView;
    @NonNull
    public final RelativeLayout overlayContainer;
    @NonNull
    public final AppToolbar toolbar;

    @Override
    @NonNull
    public View getRoot() {
        // The same RelativeLayout passed in as root, the view a caller attaches or sets as
        // content.
        return root;
    }


    public EmptyDirFragmentBinding(@NonNull RelativeLayout root, @NonNull Button actionButton, @NonNull RecyclerView recyclerView, @NonNull SVGAImageView animationView, @NonNull RelativeLayout overlayContainer, @NonNull AppToolbar toolbar) {
        this.root = root;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.animationView = animationView;
        this.overlayContainer = overlayContainer;
        this.toolbar = toolbar;
    }
}
