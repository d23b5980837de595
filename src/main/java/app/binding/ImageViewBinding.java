/*
 * Inflates a layout whose root must be a RelativeLayout and binds its single image view. It fails
 * at once with a descriptive exception if that view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImage;

  public ImageViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout resource with attachToRoot false, so the parent only supplies layout
   * parameters. The root is added to the parent only when attachToParent is true. The method then
   * looks up the image child by id. If that child is missing, it throws a NullPointerException
   * naming the missing resource. The final cast requires the root of the layout to be a
   * RelativeLayout.
   */
  @NonNull
  public static ImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558563, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ImageView iconImage = ViewBindings.findChildViewById(root, 2131362530);
    if (iconImage == null) {
      String missingId = root.getResources().getResourceName(2131362530);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ImageViewBinding((RelativeLayout) root, iconImage);
  }
}
