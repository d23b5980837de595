/*
 * Binds a list screen made of a RecyclerView, a NoDataView, a toolbar and a button under a
 * RelativeLayout root. The list and the NoDataView are both exposed, so the holder of the binding
 * decides which one is visible. getRoot returns the RelativeLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.mirevik.optimize.booster.junkcleaner.master.view.NoDataView;

public final class NoDataListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * NoDataView is a custom view, and nothing here changes its visibility, so showing or hiding
     * it is up to the caller.
     */
    @NonNull
    public final NoDataView noDataView;

    @NonNull
    public final AppToolbar toolbar;

    public NoDataListBinding(
            @NonNull RelativeLayout rootView,
            @NonNull Button actionButton,
            @NonNull RelativeLayout statusLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull NoDataView noDataView,
            @NonNull AppToolbar toolbar
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.noDataView = noDataView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
