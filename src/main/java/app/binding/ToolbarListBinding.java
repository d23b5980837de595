/*
 * Keeps a RelativeLayout page's title and subtitle texts, an SVGAImageView and an AppToolbar in
 * final fields, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.opensource.svgaplayer.SVGAImageView;

public final class ToolbarListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SVGAImageView animationView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * The signature follows the layout and also takes sideLayout, panelLayout and footerLayout among
   * the views it stores. These and rootView are all RelativeLayouts, so their positions must match
   * exactly; titleText and subtitleText share a type as well.
   */
  public ToolbarListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout sideLayout, @NonNull RelativeLayout panelLayout,
      @NonNull TextView titleText, @NonNull SVGAImageView animationView,
      @NonNull RelativeLayout footerLayout, @NonNull TextView subtitleText,
      @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.animationView = animationView;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
