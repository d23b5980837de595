/*
 * Stores the root LinearLayout, its RecyclerView and the toolbar exactly as the caller passes
 * them, and looks nothing up itself; getRoot returns the root. All three parameters have different
 * types, so an argument in the wrong slot fails to compile.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;

/**
 * Views of the threat list and the ignore list: the toolbar and the list.
 */
public final class FragmentVirusListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppToolbar toolbar;

    public FragmentVirusListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull AppToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
