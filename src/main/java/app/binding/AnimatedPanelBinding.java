/*
 * Holds direct references to the views of one animated panel layout, so callers reach them without
 * repeated lookups. The root is a relative layout. It contains an inner and a main relative
 * layout, two SVGA animation views, three text views, an icon image, a translate-animation view
 * and the app toolbar. Every field is public and final and is set once by the constructor, so the
 * references stay fixed for the life of the binding. getRoot returns the outermost layout, as
 * ViewBinding requires.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.mirevik.optimize.booster.junkcleaner.master.charging.AppsTranslateAnimView;
import com.opensource.svgaplayer.SVGAImageView;

public final class AnimatedPanelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout innerLayout;

  @NonNull
  public final SVGAImageView animView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout mainlayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final AppsTranslateAnimView translateAnimView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * Takes each view already found in the inflated tree. The argument named linearLayout is typed
   * as a RelativeLayout and is stored in the mainlayout field.
   */
  public AnimatedPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout innerLayout, @NonNull SVGAImageView animView,
      @NonNull TextView titleText, @NonNull RelativeLayout linearLayout,
      @NonNull TextView subtitleText, @NonNull TextView detailText,
      @NonNull AppsTranslateAnimView translateAnimView, @NonNull ImageView iconImage,
      @NonNull SVGAImageView svgaImage, @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.innerLayout = innerLayout;
    this.animView = animView;
    this.titleText = titleText;
    this.mainlayout = linearLayout;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.translateAnimView = translateAnimView;
    this.iconImage = iconImage;
    this.svgaImage = svgaImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
