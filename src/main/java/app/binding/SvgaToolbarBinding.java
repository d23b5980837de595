/*
 * Binds a relative-layout screen with an SVGA animation view, a title and a subtitle text view, an
 * inner relative panel layout and the app toolbar. The constructor stores each of the five child
 * references in a final field of the same name, so they stay fixed for the life of the binding.
 * getRoot returns the outer relative layout as the ViewBinding root.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaToolbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout panelLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppToolbar toolbar;

  public SvgaToolbarBinding(@NonNull RelativeLayout rootView, @NonNull SVGAImageView svgaImage,
      @NonNull TextView titleText, @NonNull RelativeLayout panelLayout,
      @NonNull TextView subtitleText, @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.svgaImage = svgaImage;
    this.titleText = titleText;
    this.panelLayout = panelLayout;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
