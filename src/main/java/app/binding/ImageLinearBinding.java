/*
 * Pairs a relative-layout root with an icon image and a linear content layout. The constructor
 * stores each one once in a final field, so the references cannot change later. getRoot returns
 * the relative layout as the root of the binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageLinearBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout contentLayout;

  public ImageLinearBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconImage,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
