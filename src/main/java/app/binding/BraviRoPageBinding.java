/*
 * Collects a page's views under a RelativeLayout root: content and header panels, two
 * SVGAImageView animations, a ShapeableImageView, an AppsFallAnimView, three text views and an
 * AppToolbar. The constructor assigns each field from its matching argument, and getRoot returns
 * the outer root, not contentPanel.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.mirevik.optimize.booster.junkcleaner.master.braviro.AppsFallAnimView;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class BraviRoPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentPanel;

  @NonNull
  public final SVGAImageView animationView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final AppsFallAnimView fallAnimation;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout headerPanel;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  /**
   * This is the page's second SVGAImageView and is a separate view from animationView.
   */
  @NonNull
  public final SVGAImageView footerAnimation;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * Four RelativeLayout parameters and three TextView parameters share a type, so the compiler
   * cannot catch a misordered call. rootView comes first, contentPanel second, and headerPanel is
   * the eighth argument.
   */
  public BraviRoPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentPanel, @NonNull SVGAImageView animationView,
      @NonNull RelativeLayout headerPanelAlt, @NonNull ShapeableImageView avatarImage,
      @NonNull AppsFallAnimView fallAnimation, @NonNull TextView titleText,
      @NonNull RelativeLayout headerPanel, @NonNull TextView labelText,
      @NonNull TextView valueText, @NonNull SVGAImageView footerAnimation,
      @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.animationView = animationView;
    this.avatarImage = avatarImage;
    this.fallAnimation = fallAnimation;
    this.titleText = titleText;
    this.headerPanel = headerPanel;
    this.labelText = labelText;
    this.valueText = valueText;
    this.footerAnimation = footerAnimation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
