/*
 * Holds the views of one inflated screen layout: a RelativeLayout root returned by getRoot, a
 * button, an expandable list, a content-loading progress bar, a second RelativeLayout and two
 * LinearLayouts. Several of these views are also stored under a second field name that points at
 * the same view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

public final class ExpandableListBinding2 implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final Button button;
    @NonNull
    public final ExpandableListView expandableListView;
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout linearLayout2;
    /** The views under the names the APK list screen and its observer read them by. */
    public final Button startButton;
    public final RelativeLayout bottomLayout;
    public final ExpandableListView listView;
    public final LinearLayout topLayout;

    /**
     * The two RelativeLayouts and the two LinearLayouts each arrive as neighbours of the same
     * type, so a swapped argument still compiles.
     */
    public ExpandableListBinding2(@NonNull RelativeLayout relativeLayout, @NonNull Button button, @NonNull RelativeLayout relativeLayout2, @NonNull ExpandableListView expandableListView, @NonNull ContentLoadingProgressBar contentLoadingProgressBar, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2) {
        this.root = relativeLayout;
        this.button = button;
        this.expandableListView = expandableListView;
        this.progressBar = contentLoadingProgressBar;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.startButton = button;
        // The second RelativeLayout is kept only under this name.
        this.bottomLayout = relativeLayout2;
        this.listView = expandableListView;
        // topLayout is the second LinearLayout, not the first.
        this.topLayout = linearLayout2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
