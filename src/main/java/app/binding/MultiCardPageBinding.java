/*
 * Binds a page with a RelativeLayout root, three card layouts, two SVGAImageView animations,
 * several text views and an AppToolbar. inflate builds the view tree from R.layout.multi_card_page
 * and attaches it to the parent if asked. It then looks up each child by id and passes the views
 * in constructor order, and getRoot returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class MultiCardPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardOne;

  @NonNull
  public final SVGAImageView animationOne;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final RelativeLayout cardTwo;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final SVGAImageView animationTwo;

  @NonNull
  public final RelativeLayout cardThree;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * The fifteen arguments follow the layout. Many of them share the TextView or RelativeLayout
   * type, so the order of lookups in inflate must match this signature exactly.
   */
  public MultiCardPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardOne, @NonNull SVGAImageView animationOne,
      @NonNull TextView extraText, @NonNull TextView titleOne,
      @NonNull RelativeLayout cardTwo, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull RelativeLayout extraLayout,
      @NonNull SVGAImageView animationTwo, @NonNull RelativeLayout cardThree,
      @NonNull TextView labelThree, @NonNull TextView labelFour,
      @NonNull TextView labelFive, @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.cardOne = cardOne;
    this.animationOne = animationOne;
    this.titleOne = titleOne;
    this.cardTwo = cardTwo;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.animationTwo = animationTwo;
    this.cardThree = cardThree;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiCardPageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater take layout params from the
    // parent. The view is attached later with addView, so the returned root is always the inflated
    // view and never the parent.
    View root = inflater.inflate(R.layout.multi_card_page, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each findViewById result takes the type of its constructor parameter, so a view of another
    // type under one of these ids throws a ClassCastException. The inflated root must also be a
    // RelativeLayout for the cast to succeed.
    return new MultiCardPageBinding((RelativeLayout) root, root.findViewById(R.id.card_one),
        root.findViewById(R.id.animation_one), root.findViewById(R.id.extra_text),
        root.findViewById(R.id.title_one), root.findViewById(R.id.card_two),
        root.findViewById(R.id.label_one), root.findViewById(R.id.label_two),
        root.findViewById(R.id.extra_layout), root.findViewById(R.id.animation_two),
        root.findViewById(R.id.card_three), root.findViewById(R.id.label_three),
        root.findViewById(R.id.label_four), root.findViewById(R.id.label_five),
        root.findViewById(R.id.toolbar));
  }
}
