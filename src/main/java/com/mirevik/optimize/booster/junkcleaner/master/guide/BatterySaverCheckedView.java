/*
 * A FrameLayout that lists up to five apps, each shown as an icon-and-label row inside a bound
 * expandable layout. The constructor binds five row views in a fixed order, keeps them in
 * itemBindings, hides them all and starts with an empty app list. setApps fills rows from the
 * front of the given list, hides the rest and shows the arrow only when all five rows are in use.
 * One Glide RequestBuilder built from this view is shared by every icon load.
 */
package com.mirevik.optimize.booster.junkcleaner.master.guide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import kotlin.collections.CollectionsKt;

import com.mirevik.optimize.booster.junkcleaner.master.view.expandableLayout.ExpandableLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.opensource.svgaplayer.SVGAImageView;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

import apps.AppEntry;

import java.util.Iterator;
import java.util.List;

import app.binding.ImageTextItemBinding;
import app.binding.ExpandableCardBinding;

import app.battery2.UiHelpers;

public final class BatterySaverCheckedView extends FrameLayout {
  /**
   * Last list passed to setApps, kept uncapped, so it may hold more entries than there are rows.
   */
  public List<AppEntry> apps;
  public ExpandableCardBinding binding;
  /**
   * Built once for this view; each icon load in setApps starts from it.
   */
  public final RequestBuilder<Drawable> drawableRequest;
  /**
   * Rows in layout order. Entry i of the capped app list is drawn in element i.
   */
  public final List<ImageTextItemBinding> itemBindings;

  public BatterySaverCheckedView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);

    View root = LayoutInflater.from(context).inflate(2131558573, this, false);
    this.addView(root);
    // missingId tracks the view being looked up, so the exception below names the first one that
    // was absent.
    int missingId = 2131362442;
    ExpandableLayout expandableLayout = (ExpandableLayout) ViewBindings.findChildViewById(root, 2131362442);
    if (expandableLayout != null) {
      missingId = 2131362471;
      View itemView = ViewBindings.findChildViewById(root, 2131362471);
      if (itemView != null) {
        ImageTextItemBinding item1 = ImageTextItemBinding.bind(itemView);
        missingId = 2131362472;
        itemView = ViewBindings.findChildViewById(root, 2131362472);
        if (itemView != null) {
          ImageTextItemBinding item2 = ImageTextItemBinding.bind(itemView);
          missingId = 2131362473;
          itemView = ViewBindings.findChildViewById(root, 2131362473);
          if (itemView != null) {
            ImageTextItemBinding item3 = ImageTextItemBinding.bind(itemView);
            missingId = 2131362474;
            itemView = ViewBindings.findChildViewById(root, 2131362474);
            if (itemView != null) {
              ImageTextItemBinding item4 = ImageTextItemBinding.bind(itemView);
              missingId = 2131362475;
              itemView = ViewBindings.findChildViewById(root, 2131362475);
              if (itemView != null) {
                ImageTextItemBinding item5 = ImageTextItemBinding.bind(itemView);
                missingId = 2131362476;
                ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(root, 2131362476);
                if (arrowImage != null) {
                  missingId = 2131362593;
                  LinearLayout itemLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131362593);
                  if (itemLayout != null) {
                    missingId = 2131363169;
                    SVGAImageView svgaImage = (SVGAImageView) ViewBindings.findChildViewById(root, 2131363169);
                    if (svgaImage != null) {
                      this.binding = new ExpandableCardBinding((LinearLayout) root, expandableLayout, item1, item2, item3, item4, item5, arrowImage, itemLayout, svgaImage);
                      // Same order as the binding fields, which setApps relies on when it indexes
                      // rows.
                      this.itemBindings = CollectionsKt.listOf(new ImageTextItemBinding[]{item1, item2, item3, item4, item5});
                      RequestBuilder<Drawable> request = Glide.with(this).asDrawable();
                      this.drawableRequest = request;
                      Iterator<ImageTextItemBinding> iterator = this.itemBindings.iterator();

                      while (iterator.hasNext()) {
                        // INVISIBLE rather than GONE keeps each row's space in the layout, so the
                        // view's size does not change as apps arrive.
                        iterator.next().rootView.setVisibility(View.INVISIBLE);
                      }

                      // getApps returns this empty list until setApps runs.
                      this.apps = EmptyList.INSTANCE;
                      return;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public final void setApps(List<AppEntry> value) {
    // At most five entries are shown, one per row.
    List apps = CollectionsKt.take(value, 5);
    int index;
    // The arrow appears only when the input had five or more apps. With 7 apps, all rows fill and
    // the arrow shows; with 3 apps, rows 0 to 2 fill and the arrow is hidden.
    if (apps.size() >= 5) {
      this.binding.arrowIcon.setVisibility(View.VISIBLE);
    } else {
      this.binding.arrowIcon.setVisibility(View.INVISIBLE);
    }

    Iterator iterator;
    for (iterator = apps.iterator(), index = 0; iterator.hasNext(); ++index) {
      AppEntry app = (AppEntry) iterator.next();
      ImageTextItemBinding binder = itemBindings.get(index);

      binder.rootView.setVisibility(View.VISIBLE);
      // Glide loads the icon asynchronously from the package name into the row's image.
      UiHelpers.loadPackageIcon(this.drawableRequest, app.packageName).into(binder.image);
      binder.text.setText(app.label);
    }

    // Rows past the new count are hidden again, as in the constructor.
    for (; index < itemBindings.size(); ++index) {
      itemBindings.get(index).rootView.setVisibility(View.INVISIBLE);
    }

    // Stores the full, uncapped list.
    this.apps = value;
  }

  public final List<AppEntry> getApps() {
    return this.apps;
  }

  public final ExpandableCardBinding getBinding() {
    return this.binding;
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }

  /**
   * Replaces the binding object only. itemBindings still refers to the rows bound in the
   * constructor.
   */
  public final void setBinding(ExpandableCardBinding binding) {
    this.binding = binding;
  }
}
