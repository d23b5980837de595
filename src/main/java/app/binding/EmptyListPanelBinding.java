/*
 * Binds a list screen whose relative-layout root carries an action button, an empty-state view, a
 * message text, a RecyclerView and the app toolbar. Each of these five child references is final
 * and is assigned once in the constructor. As a result, each field points to the same view for the
 * whole life of the binding. getRoot returns the root layout, as ViewBinding requires.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.mirevik.optimize.booster.junkcleaner.master.view.NoDataView;

public final class EmptyListPanelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final NoDataView emptyView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppToolbar toolbar;

  public EmptyListPanelBinding(@NonNull RelativeLayout rootView, @NonNull Button actionButton,
      @NonNull LinearLayout contentLayout, @NonNull NoDataView emptyView,
      @NonNull TextView messageText, @NonNull RecyclerView recyclerView, @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.emptyView = emptyView;
    this.messageText = messageText;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
