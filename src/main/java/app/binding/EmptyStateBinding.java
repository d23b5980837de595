package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only its RelativeLayout root. Any child view must be looked up from that root.
 */
public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public EmptyStateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView iconView,
      @NonNull ImageView imageView, @NonNull TextView messageText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
