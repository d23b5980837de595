/*
 * Holds a dialog layout's FrameLayout root and its left and right buttons, each stored once in the
 * constructor, and getRoot returns the FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoButtonDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  /**
   * leftButton comes before rightButton; both are Buttons, so only their position tells them
   * apart.
   */
  public TwoButtonDialogBinding(@NonNull FrameLayout rootView, @NonNull Button leftButton,
      @NonNull Button rightButton) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
