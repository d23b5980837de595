/*
 * Pairs a RelativeLayout page root with an action button and an AppToolbar, all fixed when the
 * object is built, so the page can reach them without lookups. getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;

public final class ToolbarPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final AppToolbar toolbar;

  public ToolbarPageBinding(@NonNull RelativeLayout rootView, @NonNull Button actionButton,
      @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
