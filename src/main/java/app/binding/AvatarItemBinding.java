/*
 * Bundles the views of an avatar row: a RelativeLayout root, a ShapeableImageView for the picture,
 * a name, a badge image and a status line. The constructor sets every reference once, and getRoot
 * returns the RelativeLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class AvatarItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is Material's ShapeableImageView, so any rounding comes from its shape appearance and not
   * from this class.
   */
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView statusText;

  public AvatarItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull TextView nameText,
      @NonNull ImageView badgeImage, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.badgeImage = badgeImage;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
