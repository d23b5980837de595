/*
 * Groups a dialog layout's FrameLayout root with left and right buttons, an image and a message
 * text. The constructor sets each view once, and getRoot returns the FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageText;

  /**
   * leftButton is the second argument and rightButton the third; both are Buttons, so reversing
   * them still compiles.
   */
  public ImageDialogBinding(@NonNull FrameLayout rootView, @NonNull Button leftButton,
      @NonNull Button rightButton, @NonNull ImageView imageView,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.imageView = imageView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
