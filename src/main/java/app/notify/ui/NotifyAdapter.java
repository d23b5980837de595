/*
 * Shows notification entries as cards in a RecyclerView: when a new list is submitted,
 * ItemDiffCallback decides which rows change, onCreateViewHolder inflates a card and wraps its
 * four views in an ItemViewHolder, and onBindViewHolder fills them from the item at that position.
 * The Glide request comes from GlideProvider on the first bind and is then reused for every row's
 * app icon. Each bind attaches a fresh MultiClickListener holding the adapter, holder and item,
 * while the two public listener fields are set from outside; SwipeCallback reads iconClickListener
 * when a row is swiped.
 */
package app.notify.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;

import kotlin.Lazy;
import kotlin.Unit;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.appdata.NotifyItem;
import apkmanager.ViewClickListener;
import app.battery2.UiHelpers;
import app.binding.ItemNotifyBinding;
import app.listeners.MultiClickListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotifyAdapter extends ListAdapter<NotifyItem, RecyclerView.ViewHolder> {

    /**
     * Built on the first getValue in onBindViewHolder, so no Glide request exists until a row is
     * bound, and every later row shares that one request object.
     */
    public final Lazy glide;
    /**
     * Formats in the default locale and time zone as a 24-hour hour and minute with no date, e.g.
     * a timestamp at five past two in the afternoon shows as 14:05.
     */
    public SimpleDateFormat timeFormat;
    /**
     * Takes the clicked view and its item; it stays null until assigned from outside, since the
     * constructor leaves it unset.
     */
    public Function2<? super View, ? super NotifyItem, Unit> itemClickListener;
    /**
     * Invoked by SwipeCallback with the swiped row's view; while it is null, a swipe triggers
     * nothing beyond ItemTouchHelper's own animation.
     */
    public Function1<? super View, Unit> iconClickListener;

    /**
     * ListAdapter needs the diff callback at construction; the Glide lambda only captures the
     * fragment here and runs later.
     */
    public NotifyAdapter(Fragment fragment) {
        super(new ItemDiffCallback());
        this.timeFormat = new SimpleDateFormat("HH:mm");
        this.glide = kotlin.LazyKt.lazy(new GlideProvider(fragment));
    }

    /**
     * The list screen's clean-all button: the shared click dispatcher's kind 4 logs the count and
     * opens the cleaning screen, which empties the table.
     */
    public final void firstCardClick(Fragment fragment) {
        new ViewClickListener(this, fragment, 4).onClick(fragment.requireView());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558652, viewGroup, false);
        // Views are looked up one by one; the id of the first missing one is reported.
        int i2 = 2131362108;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362108);
        if (imageView != null) {
            i2 = 2131362338;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362338);
            if (textView != null) {
                i2 = 2131363226;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363226);
                if (textView2 != null) {
                    i2 = 2131363239;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131363239);
                    if (textView3 != null) {
                        return new ItemViewHolder(new ItemNotifyBinding((MaterialCardView) inflate, imageView, textView, textView2, textView3));
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i2 then holds that view's id, and
        // getResourceName turns it into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        // getItem reads from the list most recently submitted and diffed, so the position must be
        // valid for that list.
        NotifyItem notifyItem = (NotifyItem) getItem(i);
        RequestBuilder glideRequest = (RequestBuilder) this.glide.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(glideRequest, "glide");
        // into on the row's ImageView also makes Glide cancel any earlier load still aimed at that
        // recycled view.
        UiHelpers.loadPackageIcon(glideRequest, notifyItem.packageName).into(itemViewHolder.appIcon);
        itemViewHolder.titleView.setText(notifyItem.title);
        itemViewHolder.contentView.setText(notifyItem.content);
        // Date treats the timestamp as milliseconds since the epoch.
        itemViewHolder.timeView.setText(this.timeFormat.format(new Date(notifyItem.timestamp)));
        // A new listener on each bind makes a click carry the item the recycled holder shows now,
        // not one it showed earlier.
        itemViewHolder.root.setOnClickListener(new MultiClickListener(this, itemViewHolder, notifyItem, 4));
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its enclosing adapter.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final MaterialCardView root;
        public final ImageView appIcon;
        public final TextView titleView;
        public final TextView contentView;
        public final TextView timeView;

        public ItemViewHolder(ItemNotifyBinding itemNotifyBinding) {
            super(itemNotifyBinding.root);
            MaterialCardView materialCardView = itemNotifyBinding.root;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialCardView, "binding.root");
            this.root = materialCardView;
            ImageView imageView = itemNotifyBinding.appIconIv;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.appIconIv");
            this.appIcon = imageView;
            TextView textView = itemNotifyBinding.titleTv;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.titleTv");
            this.titleView = textView;
            TextView textView2 = itemNotifyBinding.contentTv;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "binding.contentTv");
            this.contentView = textView2;
            TextView textView3 = itemNotifyBinding.timeTv;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView3, "binding.timeTv");
            this.timeView = textView3;
        }
    }
}
