/*
 * Holds a rating dialog's FrameLayout root, a submit button, a ScaleRatingBar and an
 * SVGAImageView, each assigned once in the constructor. getRoot returns the FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.willy.ratingbar.ScaleRatingBar;

public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button submitButton;

  /**
   * The rating value lives in this ScaleRatingBar; this holder keeps no copy of it.
   */
  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final SVGAImageView animationView;

  public RatingDialogBinding(@NonNull FrameLayout rootView, @NonNull Button submitButton,
      @NonNull ScaleRatingBar ratingBar, @NonNull SVGAImageView animationView) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.ratingBar = ratingBar;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
