/*
 * Binds a linear-layout screen made of the app toolbar and a RecyclerView, and can inflate that
 * layout itself. The static inflate factory builds the view tree, optionally attaches it, looks up
 * both children by their generated resource ids and passes them to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.mirevik.optimize.booster.junkcleaner.master.R;

public final class RecyclerListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppToolbar toolbar;

  public RecyclerListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /** Inflates recycler_list (the notification box apps screen) and binds its views. */
  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters while the add is
    // left to the check below. That check attaches the view only when attachToParent is true and
    // parent is non-null, so a null parent is simply skipped.
    View view = inflater.inflate(R.layout.recycler_list, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    // The cast requires the root of recycler_list to be a LinearLayout. findViewById searches the
    // whole inflated tree for each id.
    return new RecyclerListBinding((LinearLayout) view, view.findViewById(R.id.recyclerView), view.findViewById(R.id.toolbar));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
