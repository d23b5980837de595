/*
 * Holds a RecyclerView list, a toolbar and one button under a RelativeLayout root. The constructor
 * stores the four references, and getRoot returns the root. The caller still has to set an adapter
 * and a layout manager on recyclerView before it shows any items.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;

public final class RecyclerToolbarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppToolbar toolbar;

    /**
     * Each parameter has a distinct role but is matched by position only.
     */
    public RecyclerToolbarBinding(
            @NonNull RelativeLayout rootView,
            @NonNull Button actionButton,
            @NonNull RecyclerView recyclerView,
            @NonNull AppToolbar toolbar
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
