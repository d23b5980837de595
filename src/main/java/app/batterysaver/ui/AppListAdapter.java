/*
 * RecyclerView adapter that shows AppItem rows with an icon, a label, a percentage, a count and a
 * check toggle. Items arrive as lists submitted to ListAdapter and are diffed with
 * AppDiffCallback. Every bind loads images through one shared Glide request, built lazily from the
 * fragment. The check icon is wired to a CheckToggleListener that flips the item and then runs
 * onSelectionChanged.
 */
package app.batterysaver.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.battery2.BatteryUtilsKt;
import app.battery2.UiHelpers;
import app.binding.ShapeImageItemBinding;
import app.observer.UsageStateData;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Arrays;

public final class AppListAdapter extends ListAdapter<AppItem, AppListAdapter.ViewHolder> {
   /**
    * Built by GlideLazyInit on the first getGlide call and then reused for every row.
    */
   public final kotlin.Lazy glideLazy;
   public final Context context;
   /**
    * Optional callback run after a row's checked flag is toggled; when it is null, nothing is
    * notified.
    */
   public kotlin.jvm.functions.Function0<kotlin.Unit> onSelectionChanged;

   public final RequestBuilder<Drawable> getGlide() {
      return (RequestBuilder)this.glideLazy.getValue();
   }

   @Override
   public void onBindViewHolder(AppListAdapter.ViewHolder holder, int position) {
      AppItem item = this.getItem(position);
      ShapeImageItemBinding binding = holder.binding;
      UiHelpers.loadPackageIcon(this.getGlide(), item.data.packageName).into(binding.image);
      TextView titleText = binding.titleText;
      Context titleContext = this.context;
      // context is taken from the fragment at construction and may be null, in which case the
      // title is cleared.
      titleText.setText(titleContext != null ? BatteryUtilsKt.getAppLabel(titleContext, item.data.packageName) : null);
      TextView subtitleText = binding.subtitleText;
      // Uses the default locale, so 12.345 becomes "12.3", or "12,3" where a comma is the decimal
      // separator.
      String pctText = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(item.pct)}, 1));
      subtitleText.setText(pctText);
      UsageStateData data = item.data;
      // Shows the larger of the two counts and never less than 1. For example, counts 0 and 0 show
      // 1, and counts 2 and 5 show 5.
      int count = Math.max(data.launchCount, data.foregroundCount);
      TextView detailText = binding.detailText;
      Context detailContext = this.context;
      detailText.setText(detailContext != null ? detailContext.getString(2131951831, String.valueOf(count > 0 ? count : 1)) : null);
      RequestBuilder<Drawable> checkGlide;
      // Picks one of two drawables for the check icon according to item.checked.
      if (item.checked) {
         checkGlide = this.getGlide();
         checkGlide.load(2131231424).into(binding.icon);
      } else {
         checkGlide = this.getGlide();
         checkGlide.load(2131231779).into(binding.icon);
      }

      // The listener keeps this item and the position at bind time; each bind replaces it with a
      // new listener.
      binding.icon.setOnClickListener(new CheckToggleListener(item, this, position));
   }

   @Override
   public AppListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflates without attaching, because RecyclerView adds the view itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(2131558572, parent, false);
      // look up each child view, remembering the id of the first one that is missing
      int missingId = 2131362108;
      ShapeableImageView image = ViewBindings.findChildViewById(view, 2131362108);
      if (image != null) {
         missingId = 2131362113;
         TextView titleText = ViewBindings.findChildViewById(view, 2131362113);
         if (titleText != null) {
            missingId = 2131362292;
            ImageView icon = ViewBindings.findChildViewById(view, 2131362292);
            if (icon != null) {
               missingId = 2131362924;
               TextView subtitleText = ViewBindings.findChildViewById(view, 2131362924);
               if (subtitleText != null) {
                  missingId = 2131363019;
                  TextView detailText = ViewBindings.findChildViewById(view, 2131363019);
                  if (detailText != null) {
                     RelativeLayout root = (RelativeLayout)view;
                     ShapeImageItemBinding binding = new ShapeImageItemBinding(root, image, titleText, icon, subtitleText, detailText);
                     return new ViewHolder(binding);
                  }
               }
            }
         }
      }
      // Names the first missing child view in the exception message.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   public AppListAdapter(Fragment fragment) {
      super(new AppDiffCallback());
      this.glideLazy = kotlin.LazyKt.lazy(new GlideLazyInit(fragment));
      this.context = fragment.getContext();
   }

   public final class ViewHolder extends RecyclerView.ViewHolder {
      public final ShapeImageItemBinding binding;

      public ViewHolder(ShapeImageItemBinding binding) {
         // binding.rootView becomes the holder's itemView.
         super(binding.rootView);
         this.binding = binding;
         ImageView checkIv = binding.icon;
         UiHelpers.offsetViewInParent(checkIv, 0.0F);
      }
   }
}
