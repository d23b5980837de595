/*
 * RecyclerView ListAdapter that shows AppUiModel items as item_app rows. Each row gets an icon,
 * name, last-used date, size and a check-state image. submitList diffs go through AppDiffCallback,
 * keyed on package name. The Glide request and the date formatter are built lazily on first bind
 * and then reused for every row. A row click passes the item, this adapter and the bound position
 * to ItemClickListener.
 */
package apkmanager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;

import app.binding.ItemAppBinding;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import app.observer.DeviceUtils;
import app.battery2.UiHelpers;
import app.listeners.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class AppListAdapter extends ListAdapter<AppUiModel, AppListAdapter.AppViewHolder> {

    /**
     * Taken once at construction; Fragment.getContext returns null when the fragment is not
     * attached, which is why binding checks it.
     */
    public final Context context;

    public final Lazy glideLazy;

    public final Lazy dateFormatLazy;

    public Function0<Unit> onItemsChanged;

    public int selectionCount;

    public AppListAdapter(Fragment fragment) {
        // The diff callback lets submitList compute item moves and changes instead of rebinding
        // the whole list.
        super(new AppDiffCallback());

        Intrinsics.checkNotNullParameter(fragment, "fragment");

        this.context = fragment.getContext();
        // Glide.with(fragment) is deferred until the first bind, so the fragment's lifecycle is in
        // place by then.
        this.glideLazy = LazyKt.lazy(new GlideSupplier(fragment));
        this.dateFormatLazy = LazyKt.lazy(DateFormatSupplier.INSTANCE);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {

        Intrinsics.checkNotNullParameter(holder, "holder");

        AppUiModel appModel = getItem(position);

        AppUiModel item = appModel;
        // The lazy value is the RequestBuilder made by GlideSupplier; the same builder is reused
        // for every row's icon request.
        RequestBuilder glide = (RequestBuilder) this.glideLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(glide, "glide");
        UiHelpers.loadPackageIcon(glide, item.data.packageName).into(holder.icon);

        holder.nameText.setText(item.data.appName);

        TextView textView = holder.lastUsedText;
        Context context = this.context;
        // Falls back to an empty string, so a row bound while the context is null shows a blank
        // last-used line.
        String lastUseDate = "";
        if (context != null) {
            Object[] objArr = new Object[1];
            long it = item.data.lastTimeUsed;

            // The millisecond timestamp is rendered with the shared yyyy/MM/dd formatter in the
            // default time zone, then substituted into the time_ago_ap string resource.
            Object format = ((SimpleDateFormat) this.dateFormatLazy.getValue()).format(new Date(it));
            Intrinsics.checkNotNullExpressionValue(format, "dateFormat.format(Date(date))");
            objArr[0] = (String) format;
            String string = context.getString(R.string.time_ago_ap, objArr);

            if (string != null) {
                lastUseDate = string;
            }
        }

        textView.setText(lastUseDate);

        DeviceUtils deviceUtils = DeviceUtils.INSTANCE;
        holder.sizeText.setText(DeviceUtils.formatSize(item.data.appSize).toString());

        // Checked rows show the delete icon and unchecked rows the add icon, so the image mirrors
        // the selection flag.
        if (item.checked) {
            holder.checkStatus.setImageResource(R.drawable.ic_setting_delete);
        } else {
            holder.checkStatus.setImageResource(R.drawable.ic_setting_item_add);
        }

        // The position is captured at bind time, so the listener sees the index the row had when
        // it was last bound.
        holder.root.setOnClickListener(new ItemClickListener(item, this, position, 1));
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false);
        // 記錄當前查找的視圖ID，用於缺失時的錯誤信息
        int missingId = R.id.app_icon_iv;
        // Each lookup sets missingId before the next find, so a failure reports the first view
        // that is absent from the layout.
        ShapeableImageView appIconIv = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.app_icon_iv);
        if (appIconIv != null) {
            missingId = R.id.app_last_used_tv;
            TextView appLastUsedTv = (TextView) ViewBindings.findChildViewById(view, R.id.app_last_used_tv);
            if (appLastUsedTv != null) {
                missingId = R.id.app_name_tv;
                TextView appNameTv = (TextView) ViewBindings.findChildViewById(view, R.id.app_name_tv);
                if (appNameTv != null) {
                    missingId = R.id.app_size_tv;
                    TextView appSizeTv = (TextView) ViewBindings.findChildViewById(view, R.id.app_size_tv);
                    if (appSizeTv != null) {
                        missingId = R.id.check_status_iv;
                        ImageView checkStatusIv = (ImageView) ViewBindings.findChildViewById(view, R.id.check_status_iv);
                        if (checkStatusIv != null) {
                            // The layout's root must be a RelativeLayout, otherwise this cast
                            // throws ClassCastException.
                            RelativeLayout root = (RelativeLayout) view;
                            ItemAppBinding bind = new ItemAppBinding(root, appIconIv, appLastUsedTv, appNameTv, appSizeTv, checkStatusIv);
                            return new AppViewHolder(bind);
                        }
                    }
                }
            }
        }
        // getResourceName gives the fully qualified resource name of the absent ID for the
        // exception message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Holds direct references to the row's views so binding does no lookups. It is an inner class,
     * so each holder also keeps a reference to its adapter.
     */
    public final class AppViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public final ImageView checkStatus;

        public final RelativeLayout root;

        public final ImageView icon;

        public final TextView lastUsedText;

        public final TextView nameText;

        public final TextView sizeText;

        public AppViewHolder(ItemAppBinding viewBinding) {
            // parent View
            super(viewBinding.root);

            // checkNotNullExpressionValue throws if the binding holds a null view, so every field
            // below is non-null after construction.
            RelativeLayout root = viewBinding.root;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            this.root = root;

            ShapeableImageView icon = viewBinding.appIconIv;
            Intrinsics.checkNotNullExpressionValue(icon, "binding.appIconIv");
            this.icon = icon;

            TextView name = viewBinding.appNameTv;
            Intrinsics.checkNotNullExpressionValue(name, "binding.appNameTv");
            this.nameText = name;

            TextView lastUsed = viewBinding.appLastUsedTv;
            Intrinsics.checkNotNullExpressionValue(lastUsed, "binding.appLastUsedTv");
            this.lastUsedText = lastUsed;

            TextView size = viewBinding.appSizeTv;
            Intrinsics.checkNotNullExpressionValue(size, "binding.appSizeTv");
            this.sizeText = size;

            ImageView status = viewBinding.checkStatusIv;
            Intrinsics.checkNotNullExpressionValue(status, "binding.checkStatusIv");
            this.checkStatus = status;
        }
    }

    /**
     * Identity is the package name alone, and content equality compares package name, checked
     * state, size and last-used time. A change only in appName is therefore not reported as a
     * content change.
     */
    public static final class AppDiffCallback extends DiffUtil.ItemCallback<AppUiModel> {

        @Override
        public boolean areContentsTheSame(AppUiModel oldItem, AppUiModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // The comparison short-circuits left to right; two items with equal package names but
            // different checked flags count as the same item with changed contents, so the row is
            // rebound.
            return Intrinsics.areEqual(oldItem.data.packageName, newItem.data.packageName)
                    && oldItem.checked == newItem.checked
                    && oldItem.data.appSize == newItem.data.appSize
                    && oldItem.data.lastTimeUsed == newItem.data.lastTimeUsed;
        }

        @Override
        public boolean areItemsTheSame(AppUiModel oldItem, AppUiModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.data.packageName, newItem.data.packageName);
        }
    }
}
