/*
 * Binds only a linear-layout root and the app toolbar inside it, both final and set once by the
 * constructor. getRoot returns the linear layout, so the toolbar screen can be handled as one
 * ViewBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;

public final class ToolbarLinearBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppToolbar toolbar;

  public ToolbarLinearBinding(@NonNull LinearLayout rootView, @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
