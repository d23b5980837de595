/*
 * Binds a frame-layout root that holds one action button and three text views: a title, a label
 * and a caption. Each reference is passed to the constructor and kept in a final field, so later
 * code reads the same view objects every time. getRoot returns the frame layout for ViewBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameLabelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView captionText;

  public FrameLabelBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText,
      @NonNull Button actionButton, @NonNull TextView labelText, @NonNull TextView captionText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.labelText = labelText;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
