/*
 * RecyclerView list adapter for the image grid. It diffs submitted ImageItem lists with
 * ImageDiffCallback, creates each row as an ImageItemView, and binds the size text, thumbnail,
 * check state and a video badge from each item. Glide is obtained lazily from the owning fragment
 * on the first bind, so image loads follow that fragment's lifecycle. Clicks on the check icon and
 * on the thumbnail go to listener objects that receive both the adapter and the holder.
 */
package zenbebex;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.battery2.UiHelpers;

import app.binding.ImageTripleBinding;

import app.clock.ClockClickListener;

import app.junk.clean.SizeTextBinder;

import app.observer.DeviceUtils;

import battery.opt.ClickDispatcher;

import com.mirevik.optimize.booster.junkcleaner.master.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.Unit;

import app.mime.MimeTypes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ImageAdapter extends ListAdapter<ImageItem, RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Lazy whose value is Glide.with(fragment), built by FragmentGlideProvider on the first
     * getValue call.
     */
    public final Lazy requestManager;
    public Function0<Unit> onRefresh;
    public Function1<? super String, Unit> onDeleteClick;
    public Function1<? super String, Unit> onPreviewClick;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i10) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(imageViewHolder, "holder");
        // The item is looked up by the holder's current absolute position, not by the i10
        // argument.
        ImageItem itemAt = getItemAt(this, imageViewHolder.getAbsoluteAdapterPosition());
        ImageTripleBinding imageTripleBinding = imageViewHolder.binding;
        ImageAdapter imageAdapter = this;
        TextView textView = imageTripleBinding.labelText;
        DeviceUtils deviceUtils = DeviceUtils.INSTANCE;
        SizeTextBinder.bindSize(itemAt.data.size, textView);
        ((RequestBuilder) ((RequestManager) imageAdapter.requestManager.getValue()).asDrawable().dontAnimate()).load(itemAt.data.path).into(imageTripleBinding.imageThree);
        // The check icon is set from item.checked on every bind; otherwise a recycled holder would
        // keep the previous row's drawable.
        imageTripleBinding.imageOne.setImageResource(itemAt.checked ? R.drawable.ic_select : R.drawable.img_fc_no_select);
        // 0 is View.VISIBLE and 8 is View.GONE, so the badge shows only for video MIME types and
        // takes no space otherwise.
        imageTripleBinding.imageTwo.setVisibility(MimeTypes.isVideo(itemAt.data.mimeType) ? 0 : 8);
        // Listeners are set anew on each bind and are given the holder rather than a fixed
        // position.
        imageTripleBinding.imageOne.setOnClickListener(new ClickDispatcher(imageAdapter, imageViewHolder, 3));
        imageTripleBinding.imageThree.setOnClickListener(new ClockClickListener(imageAdapter, imageViewHolder, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = this.context;
        // context is read from fragment.getContext() at construction, so an adapter built before
        // the fragment is attached holds null and this check throws.
        Intrinsics.checkNotNull(context);
        // Rows are built in code without using the parent; the flag 6 has bit 4 set, which makes
        // ImageItemView use style attribute 0.
        return new ImageViewHolder(new ImageItemView(context,
                null,
                0,
                6));
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public static final int ITEM_TYPE = 0;
        public final ImageTripleBinding binding;



        public ImageViewHolder(ImageItemView imageItemView) {
            super(imageItemView);
            this.binding = imageItemView.getBinding();
            ImageView imageView = binding.imageOne;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.checkIv");
            // Applied to the check icon once per holder, not on each bind.
            UiHelpers.offsetViewInParent(imageView, 20.0f);
        }
    }

    public ImageAdapter(Fragment fragment) {
        super(new ImageDiffCallback());
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.context = fragment.getContext();
        this.requestManager = kotlin.LazyKt.lazy(new FragmentGlideProvider(fragment));
    }

    public static final ImageItem getItemAt(ImageAdapter imageAdapter, int i10) {
        // getItem throws IndexOutOfBoundsException for a position outside the current list.
        return (ImageItem) imageAdapter.getItem(i10);
    }

    public static final class FragmentGlideProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentGlideProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return Glide.with(fragment);
        }
    }
}
