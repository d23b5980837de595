/*
 * Holds final references to a card layout's views: a LinearLayout root, an icon, a title and two
 * buttons. The constructor only assigns the views it is given, so callers must find them first,
 * and getRoot returns the LinearLayout through the ViewBinding interface.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActionCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView titleText;

  /**
   * primaryButton comes before secondaryButton; both are Buttons, so a swapped call still
   * compiles.
   */
  public ActionCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
      @NonNull Button primaryButton, @NonNull Button secondaryButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
