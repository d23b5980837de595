/*
 * Holds twenty-three child views of a relative-layout screen. They include the app toolbar, a
 * lightning view, four SVGA animation views, several image views, linear and relative layouts,
 * text views and one action button. The constructor takes the views in a fixed positional order
 * and assigns them by position rather than by matching names, so the name of a field often differs
 * from the parameter that fills it. Every field is final and set exactly once. getRoot returns the
 * outer relative layout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.mirevik.optimize.booster.junkcleaner.master.view.LightningView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ToolbarPanelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View bottomPanel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final SVGAImageView footerLayout;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FrameLayout firstAnimView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final LightningView lightningView;

  @NonNull
  public final LinearLayout thirdAnimView;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final LinearLayout seekBar;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final SVGAImageView animationView;

  @NonNull
  public final SVGAImageView loopAnimView;

  @NonNull
  public final SVGAImageView overlayView;

  @NonNull
  public final TextView topPanel;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final ImageView endImage;

  /**
   * Field types follow the argument types, not the field names. footerLayout is the SVGAImageView
   * passed as animationView, topPanel is the TextView passed as headerText, and bottomPanel is the
   * plain View passed as overlayView. Check a field's declared type before using it, rather than
   * trusting its name.
   */
  public ToolbarPanelBinding(@NonNull RelativeLayout rootView, @NonNull View overlayView,
      @NonNull TextView titleText, @NonNull ImageView iconImage,
      @NonNull SVGAImageView animationView, @NonNull ImageView badgeImage,
      @NonNull TextView subtitleText, @NonNull FrameLayout contentFrame,
      @NonNull ImageView leftImage, @NonNull ImageView rightImage,
      @NonNull LightningView lightningView, @NonNull LinearLayout containerLayout,
      @NonNull LinearLayout rowLayout, @NonNull LinearLayout topPanel,
      @NonNull LinearLayout bottomPanel, @NonNull RelativeLayout footerLayout,
      @NonNull TextView footerText, @NonNull Button actionButton,
      @NonNull SVGAImageView firstAnimView, @NonNull SVGAImageView secondAnimView,
      @NonNull SVGAImageView thirdAnimView, @NonNull TextView headerText,
      @NonNull AppToolbar toolbar, @NonNull ImageView endImage) {
    this.rootView = rootView;
    this.bottomPanel = overlayView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.footerLayout = animationView;
    this.badgeImage = badgeImage;
    this.subtitleText = subtitleText;
    this.firstAnimView = contentFrame;
    this.rightImage = leftImage;
    this.leftImage = rightImage;
    this.lightningView = lightningView;
    this.statusLayout = containerLayout;
    this.seekBar = rowLayout;
    this.thirdAnimView = topPanel;
    this.extraLayout = bottomPanel;
    this.contentLayout = footerLayout;
    this.footerText = footerText;
    this.actionButton = actionButton;
    // The three SVGA arguments firstAnimView, secondAnimView and thirdAnimView become
    // animationView, loopAnimView and overlayView, in that order. The fields named firstAnimView
    // and thirdAnimView hold the FrameLayout and a LinearLayout argument instead.
    this.animationView = firstAnimView;
    this.loopAnimView = secondAnimView;
    this.overlayView = thirdAnimView;
    this.topPanel = headerText;
    this.toolbar = toolbar;
    this.endImage = endImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
