/*
 * Groups an item layout's views, an icon, a divider, an SVGAImageView for animation and a label,
 * under one holder. The root is typed only as View, so callers get no layout-specific methods from
 * it, and the constructor stores each argument as given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

public final class AnimatedItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View divider;

  @NonNull
  public final SVGAImageView animationView;

  @NonNull
  public final TextView labelText;

  public AnimatedItemBinding(@NonNull View rootView, @NonNull ImageView iconView,
      @NonNull View divider, @NonNull SVGAImageView animationView,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.divider = divider;
    this.animationView = animationView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
