/*
 * Gives an item layout typed access to a ShapeableImageView, an icon, and title, subtitle and
 * detail texts under a RelativeLayout root. Every field is final and set in the constructor, and
 * getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeImageItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  /**
   * titleText, subtitleText and detailText are all TextViews and only the icon separates them, so
   * a misordered call still compiles.
   */
  public ShapeImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView image, @NonNull TextView titleText,
      @NonNull ImageView icon, @NonNull TextView subtitleText,
      @NonNull TextView detailText) {
    this.rootView = rootView;
    this.image = image;
    this.titleText = titleText;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
