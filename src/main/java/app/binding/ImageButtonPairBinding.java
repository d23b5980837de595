/*
 * Holds the views of a relative-layout row with two image buttons, a title text view and an icon
 * image. The constructor assigns each argument to its final field, which fixes the references for
 * the lifetime of the binding. Unlike the plain Button bindings, both buttons here are
 * ImageButton, so they show drawables rather than text labels. getRoot returns the root layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageButtonPairBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton firstButton;

  @NonNull
  public final ImageButton secondButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  public ImageButtonPairBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton firstButton, @NonNull ImageButton secondButton,
      @NonNull TextView titleText, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleText = titleText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
