/*
 * Binds a list screen: a RelativeLayout root holding a LinearLayout container, a RecyclerView and
 * the app toolbar. The screen sets the RecyclerView's adapter and handles the toolbar through
 * these fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;

public final class ListScreenBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppToolbar toolbar;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
    /**
     * Only stores the four views; it sets no adapter or layout manager on recyclerView.
     */
    public ListScreenBinding(@NonNull RelativeLayout root, @NonNull LinearLayout container, @NonNull RecyclerView recyclerView, @NonNull AppToolbar toolbar) {
        this.root = root;
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;

    }
}
