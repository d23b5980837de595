/*
 * Binds an info panel in a relative-layout root: an icon, a title, a divider view, a linear body
 * layout with its body text, and an arrow image. The constructor stores these six child references
 * in final fields of the same names. Unlike InfoPanelBinding, this binding exposes no footer text
 * field. getRoot returns the root layout as the ViewBinding root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageInfoPanelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ImageView arrowImage;

  public ImageInfoPanelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull View dividerView, @NonNull LinearLayout bodyLayout,
      @NonNull TextView bodyText, @NonNull ImageView arrowImage, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.bodyLayout = bodyLayout;
    this.bodyText = bodyText;
    this.arrowImage = arrowImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
