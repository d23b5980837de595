/*
 * Holds the views of one inflated list screen: a RelativeLayout root given back by getRoot, a
 * content-loading progress bar, a LinearLayout, a RecyclerView and a button.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerProgressBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button button;
    /** The empty-state panel under the name the apps observer reads it by. */
    public final LinearLayout layout;

    /**
     * Arguments are positional: root, progress bar, panel, list, button.
     */
    public RecyclerProgressBinding(@NonNull RelativeLayout relativeLayout, @NonNull ContentLoadingProgressBar contentLoadingProgressBar, @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull Button button) {
        this.root = relativeLayout;
        this.progressBar = contentLoadingProgressBar;
        this.linearLayout = linearLayout;
        // layout and linearLayout hold one and the same view, so a visibility change made through
        // either name is seen through the other.
        this.layout = linearLayout;
        this.recyclerView = recyclerView;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
