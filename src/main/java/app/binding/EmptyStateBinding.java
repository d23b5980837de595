/*
 * Keeps final references to a RelativeLayout root, one LinearLayout and one ImageView, and getRoot
 * returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes its RelativeLayout root, the icon layout and the thumbnail; other views are looked up from the root.
 */
public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView illustrationIvVideo;

  /**
   * The LinearLayout argument is called contentLayout here but is stored in infoLayout.
   * illustrationIvVideo receives the fourth argument, imageView, not iconView. Both are
   * ImageViews, so these two must be passed in this order.
   */
  public EmptyStateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView iconView,
      @NonNull ImageView imageView, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.infoLayout = contentLayout;
    this.illustrationIvVideo = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
