/*
 * Shows a list of AppEntry rows. Each row has a label, a package icon loaded through a lazily
 * built Glide request, and a check image reflecting the entry's checked flag. Binding attaches an
 * ItemClickListener of kind 0, which toggles the entry and calls onItemChecked with the row's
 * position. The items list starts empty, and its size is the item count.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.battery2.UiHelpers;
import app.binding.TwoIconRowBinding;
import apps.AppEntry;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class ItemListAdapter extends RecyclerView.Adapter {
    /**
     * Receives the position of a toggled row. If it is left null, clicks still toggle the entry
     * but report nothing.
     */
    public Function1<? super Integer, Unit> onItemChecked;
    /**
     * Built on first bind from the constructor's fragment, then reused for every row.
     */
    public final Lazy glide;
    public final List<AppEntry> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder holder2 = (ItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        AppEntry appItem = this.items.get(position);
        holder2.nameView.setText(appItem.label);
        RequestBuilder with = (RequestBuilder) this.glide.getValue();
        Intrinsics.checkNotNullExpressionValue(with, "glide");
        UiHelpers.loadPackageIcon(with, appItem.packageName).into(holder2.iconView);
        // Chooses one of two drawables by the checked flag. A click does not rebind, so the image
        // changes only when the row is bound again.
        holder2.checkView.setImageResource(appItem.checked ? 2131231424 : 2131231779);
        // A new listener on each bind captures the current entry and position.
        holder2.root.setOnClickListener(new ItemClickListener(appItem, this, position, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558528, parent, false);
        // i tracks the id being looked up, so the error below names the first required child that
        // was missing.
        int i = 2131362292;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362292);
        if (imageView != null) {
            i = 2131362501;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362501);
            if (imageView2 != null) {
                i = 2131362828;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362828);
                if (textView != null) {
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    TwoIconRowBinding twoIconRowBinding = new TwoIconRowBinding(linearLayout, imageView, imageView2, textView);
                    return new ItemViewHolder(twoIconRowBinding);
                }
            }
        }
        // Reached only when a required child is absent. For example, a missing label gives an
        // exception naming that label's resource.
        String resourceName = inflate.getResources().getResourceName(i);
        String concat = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(concat);
    }

    public ItemListAdapter(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.glide = LazyKt.lazy(new GlideLazyInit(fragment));
        // Starts empty, and getItemCount returns its size directly.
        this.items = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Caches the root and the three child views from the binding, so binding a row does no view
     * lookups.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView checkView;
        public final ImageView iconView;
        public final TextView nameView;
        public final LinearLayout root;

        public ItemViewHolder(TwoIconRowBinding twoIconRowBinding) {
            super(twoIconRowBinding.root);
            LinearLayout linearLayout = twoIconRowBinding.root;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
            this.root = linearLayout;
            ImageView imageView = twoIconRowBinding.iconLeft;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.iconIv");
            this.iconView = imageView;
            ImageView imageView2 = twoIconRowBinding.iconRight;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.checkIv");
            this.checkView = imageView2;
            TextView textView = twoIconRowBinding.label;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.nameTv");
            this.nameView = textView;
        }
    }

    // Builds the shared Glide request used to load the app icons
    public static final class GlideLazyInit extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public Object invoke() {
            // Each icon is fit to its view and given rounded corners with a radius of 8 pixels.
            return (RequestBuilder) ((RequestBuilder) Glide.with(this.fragment).asDrawable().fitCenter()).transform(new RoundedCorners(8));
        }

        public GlideLazyInit(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }
}
