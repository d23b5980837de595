/*
 * Shows a RecyclerView list of PackageItem rows, each with the app's icon, label and remaining
 * time. Because it is a ListAdapter with PackageDiffCallback, submitted lists are diffed by
 * package name, and only rows whose time changed are rebound. Each bind loads the icon through a
 * lazily built Glide request, looks up the label, and chooses between a placeholder and a
 * formatted hours-and-minutes text.
 */
package app.callanix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.google.android.material.imageview.ShapeableImageView;

import app.binding.AvatarCardBinding;
import app.battery2.BatteryUtilsKt;
import app.battery2.UiHelpers;
import kotlin.jvm.internal.Intrinsics;
import app.observer.UsageSummary;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class PackageUsageAdapter extends ListAdapter<PackageItem, RecyclerView.ViewHolder> {

    /**
     * Captured once at construction. It is null if the fragment was not attached then, which
     * leaves every row with an empty name and no description.
     */
    public final Context context;
    /**
     * Holds the drawable request builder from GlideManagerSupplier. It is built on the first
     * getValue and reused for every row's icon.
     */
    public final Lazy glide;

    public PackageUsageAdapter(Fragment fragment) {
        super(new PackageDiffCallback());
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.glide = LazyKt.lazy(new GlideManagerSupplier(fragment));
        this.context = fragment.getContext();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.avatar_card, parent, false);
        // i holds the id being checked at each step, so the exception below names the first
        // missing child view.
        int i = R.id.avatar_image;
        ShapeableImageView imgAvatar = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.avatar_image);
        if (imgAvatar != null) {
            i = R.id.name_text;
            TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.name_text);
            if (tvName != null) {
                i = R.id.desc_text;
                TextView tvDesc = (TextView) ViewBindings.findChildViewById(view, R.id.desc_text);
                if (tvDesc != null) {
                    // The layout's root must be a RelativeLayout; otherwise this cast throws.
                    RelativeLayout rootLayout = (RelativeLayout) view;
                    AvatarCardBinding binding = new AvatarCardBinding(rootLayout, imgAvatar, tvName, tvDesc);
                    return new PackageViewHolder(binding);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders of any other type are left unbound.
        if (holder instanceof PackageViewHolder) {
            PackageViewHolder packageViewHolder = (PackageViewHolder) holder;
            PackageItem item = getItem(position);
            AvatarCardBinding binding = packageViewHolder.binding;
            
            // Glide加载图标
            com.bumptech.glide.RequestBuilder glide = (com.bumptech.glide.RequestBuilder) this.glide.getValue();
            Intrinsics.checkNotNullExpressionValue(glide, "glide");
            // The shared builder is given the row's package name. Loading into the avatar view
            // replaces any image left from the row this holder showed before.
            UiHelpers.loadPackageIcon(glide, item.packageName).into(binding.avatarImage);
            
            // 设置应用名称
            String appLabel = "";
            // A null context or a null label from getAppLabel falls back to an empty string, so a
            // recycled row never keeps a previous app's name.
            if (context != null) {
                String label = BatteryUtilsKt.getAppLabel(context, item.packageName);
                if (label != null) {
                    appLabel = label;
                }
            }
            binding.nameText.setText(appLabel);

            // 设置可用时间（空数据时显示占位符）
            if (item.availableTime <= 0) {
                TextView textView = binding.descText;
                Context context = this.context;
                textView.setText(context != null ? context.getString(R.string.bc_digital_case_analysis_still_available, "**", "**") : null);
            } else {
                // Positive times are split into hours and minutes, and each is passed through
                // formatTwoDigits into those same two slots.
                UsageSummary startDate4 = UiHelpers.splitDuration(item.availableTime);
                TextView textView2 = binding.descText;
                Context context2 = context;
                textView2.setText(context2 != null ? 
                    context2.getString(R.string.bc_digital_case_analysis_still_available, 
                        UiHelpers.formatTwoDigits(startDate4.hours), 
                        UiHelpers.formatTwoDigits(startDate4.minutes)) : null);
            }
        }
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter. It carries the
     * inflated card binding, so binding needs no view lookups.
     */
    public final class PackageViewHolder extends RecyclerView.ViewHolder {
        public final AvatarCardBinding binding;

        public PackageViewHolder(AvatarCardBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
