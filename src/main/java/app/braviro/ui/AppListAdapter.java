/*
 * Shows the app usage rows in a RecyclerView. Each row gets its package icon, app label, usage
 * percentage to one decimal, and a badge that toggles selection. AppDiffCallback drives the
 * diffing. One lazily built Glide drawable request, created from the fragment on first use, is
 * reused for both icons and badges. Tapping a badge flips the item's checked flag, rebinds that
 * row, and then calls onSelectionChanged if one is set, so the owning screen can recompute its
 * totals.
 */
package app.braviro.ui;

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

import com.google.android.material.imageview.ShapeableImageView;

import app.battery2.BatteryUtilsKt;
import app.battery2.UiHelpers;
import app.binding.AvatarItemBinding;
import com.bumptech.glide.RequestBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AppListAdapter extends ListAdapter<AppItem, AppListAdapter.AppViewHolder> {
    /**
     * Built through RequestManagerProvider on the first getRequestManager call, not in the
     * constructor.
     */
    public final Lazy requestManagerLazy;
    /**
     * Captured once at construction. It is null if the fragment had no context then, and in that
     * case every row gets a null label.
     */
    public final Context context;
    /**
     * Optional hook run after each badge toggle; while it is null, nobody is notified.
     */
    public Function0<Unit> onSelectionChanged;

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        AppViewHolder viewHolder = holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The item object itself, not a copy, goes to the click listener below, so a toggle
        // mutates this instance inside the adapter's current list.
        AppItem item = this.getItem(position);  // get current item
        AvatarItemBinding binding = viewHolder.binding;

        // load app icon
        RequestBuilder<Drawable> glide = this.getRequestManager();
        Intrinsics.checkNotNullExpressionValue(glide, "glide");
        UiHelpers.loadPackageIcon(glide, item.data.packageName)
                .into(binding.avatarImage); // apply to avatar image

        // set app name
        binding.nameText.setText(this.context != null
                ? BatteryUtilsKt.getAppLabel(this.context, item.data.packageName) : null);

        // set usage percentage, formatted to 1 decimal place
        TextView statusText = binding.statusText;
        // String.format uses the default locale, so the decimal separator may be a comma; with an
        // English locale, a pct of 12.345 shows as 12.3.
        String percentage = String.format("%.1f", new Object[]{item.pct});
        Intrinsics.checkNotNullExpressionValue(percentage, "format(format, *args)");
        statusText.setText(percentage);

        // set checked or unchecked icon
        if (item.checked) {
            // The badge image is chosen from the checked flag on every bind, so a recycled view
            // never keeps the previous row's badge.
            this.getRequestManager().load(2131231424)
                    .into(binding.badgeImage);
        } else {
            this.getRequestManager().load(2131231779)
                    .into(binding.badgeImage);
        }

        // add click listener to toggle check state
        binding.badgeImage.setOnClickListener(new CheckClickListener(item, this, position));
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup vg, int viewType) {
        Intrinsics.checkNotNullParameter(vg, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(vg.getContext())
                .inflate(2131558657, vg, false);

        // id of the view currently looked up, reported if it is missing
        int missingId = 2131362108;
        ShapeableImageView avatarImage = ViewBindings
                .findChildViewById(view, 2131362108);

        if (avatarImage != null) {
            missingId = 2131362113;
            TextView nameTextView = ViewBindings.findChildViewById(view, 2131362113);

            if (nameTextView != null) {
                missingId = 2131362292;
                ImageView badgeImageView = ViewBindings.findChildViewById(view, 2131362292);

                if (badgeImageView != null) {
                    missingId = 2131363022;
                    TextView statusTextView = ViewBindings.findChildViewById(view, 2131363022);

                    if (statusTextView != null) {
                        AvatarItemBinding binding = new AvatarItemBinding(
                                (RelativeLayout) view, avatarImage, nameTextView, badgeImageView, statusTextView
                        );
                        return new AppViewHolder(binding);
                    }
                }
            }
        }

        // Reached only when one of the four lookups returns null; the row layout must contain all
        // four child views.
        String msg = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(msg);
    }

    public final RequestBuilder<Drawable> getRequestManager() {
        // The first call runs the provider and caches its builder; later calls return that same
        // instance.
        return (RequestBuilder<Drawable>) this.requestManagerLazy.getValue();
    }

    public AppListAdapter(Fragment fragment) {
        super(new AppDiffCallback());
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Deferring the builder means Glide.with(fragment) only runs once rows are actually bound.
        this.requestManagerLazy = LazyKt.lazy(new RequestManagerProvider(fragment));
        this.context = fragment.getContext();
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach the views without searching for them
     * again.
     */
    public final class AppViewHolder extends RecyclerView.ViewHolder {
        public final AvatarItemBinding binding;

        public AppViewHolder(AvatarItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;

            ImageView imageView = binding.badgeImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.checkIv");
            // Runs once per created holder, not once per bind, so each badge view gets this
            // adjustment a single time.
            UiHelpers.offsetViewInParent(imageView, 0.0F);
        }
    }
}
