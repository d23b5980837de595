/*
 * Bundles a dialog layout's FrameLayout root with its confirm and cancel buttons and a message
 * text. All values are fixed when the object is built, and getRoot returns the FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView messageText;

  /**
   * confirmButton comes before cancelButton; both are Buttons, so a swapped call still compiles.
   */
  public ConfirmDialogBinding(@NonNull FrameLayout rootView, @NonNull Button confirmButton,
      @NonNull Button cancelButton, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
