/*
 * Holds a LinearLayout page with a title, an ExpandableLayout, an inner content layout, an action
 * button, an SVGAImageView and two text views. The constructor assigns each of these to a final
 * field, and getRoot returns the outer LinearLayout, not contentLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.view.LightningView;
import com.mirevik.optimize.booster.junkcleaner.master.view.expandableLayout.ExpandableLayout;
import com.opensource.svgaplayer.SVGAImageView;

public final class ExpandableListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ExpandableLayout expandableList;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final SVGAImageView animationView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  /**
   * iconView and lightningView come between expandableList and contentLayout in the argument list.
   * subtitleText comes before detailText, and because both are TextViews only their position tells
   * them apart.
   */
  public ExpandableListBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull ExpandableLayout expandableList, @NonNull ImageView iconView,
      @NonNull LightningView lightningView, @NonNull LinearLayout contentLayout,
      @NonNull Button actionButton, @NonNull SVGAImageView animationView,
      @NonNull TextView subtitleText, @NonNull TextView detailText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.expandableList = expandableList;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.animationView = animationView;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
