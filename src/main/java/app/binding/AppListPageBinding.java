/*
 * Gives typed access to a page with a LinearLayout root that holds a header area, several text
 * views, an icon, an SVGAImageView, a RecyclerView and an AppToolbar. The constructor copies each
 * view it is given into a final field, and getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.opensource.svgaplayer.SVGAImageView;

public final class AppListPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final SVGAImageView animationView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  /**
   * This holder sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * The parameter order differs from the field order: animationView and textOne come before
   * extraText here. textOne, extraText and textTwo are all TextViews and sit next to each other,
   * so a misordered call still compiles and the fields get the wrong views.
   */
  public AppListPageBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView iconView, @NonNull TextView subtitleText,
      @NonNull RelativeLayout headerLayout, @NonNull SVGAImageView animationView,
      @NonNull TextView textOne, @NonNull TextView extraText, @NonNull TextView textTwo,
      @NonNull TextView textThree, @NonNull RecyclerView recyclerView,
      @NonNull TextView footerText, @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
    this.headerLayout = headerLayout;
    this.extraText = extraText;
    this.animationView = animationView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.recyclerView = recyclerView;
    this.footerText = footerText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
