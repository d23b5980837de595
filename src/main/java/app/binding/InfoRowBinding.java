/*
 * Bundles an info row: a LinearLayout root with an icon, a content layout, label and value texts,
 * and an action button. The constructor sets each field once, and getRoot returns the outer
 * LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InfoRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final Button actionButton;

  /**
   * actionButton is the second argument even though it is declared last among the fields.
   * labelText and valueText share a type, so only their position tells them apart.
   */
  public InfoRowBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull ImageView iconView, @NonNull LinearLayout contentLayout,
      @NonNull TextView labelText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
