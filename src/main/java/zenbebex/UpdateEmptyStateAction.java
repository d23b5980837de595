/*
 * Refreshes the image screen's selection controls from the adapter's current list. It sets the
 * select-all icon to the selected drawable when every item is checked and to a second drawable
 * otherwise. It then hands the list to the fragment's updateCleanButton.
 */
package zenbebex;

import android.widget.ImageView;

import app.binding.FcImagesBinding;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.image.FCImagesFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UpdateEmptyStateAction extends Lambda implements Function0 {
    public final FCImagesFragment fragment;

    public UpdateEmptyStateAction(FCImagesFragment fCImagesFragment) {
        super(0);
        this.fragment = fCImagesFragment;
    }

    @Override
    public Object invoke() {
        FCImagesFragment fCImagesFragment = this.fragment;
        int i10 = FCImagesFragment.DEFAULT_VALUE;
        List<ImageItem> items = fCImagesFragment.getAdapter().getCurrentList();
        Intrinsics.checkNotNullExpressionValue(items, "mAdapter.currentList");
        // true when every item is checked
        boolean z11 = true;
        for (ImageItem imageItem : items) {
            if (!imageItem.checked) {
                z11 = false;
            }
        }
        FcImagesBinding fcImagesBinding = fCImagesFragment.binding;
        // A null binding skips the icon update, but the clean button below is still refreshed.
        ImageView imageView = fcImagesBinding == null ? null : fcImagesBinding.selectAllIcon;
        if (imageView != null) {
            imageView.setImageResource(z11 ? R.drawable.ic_select :
                    2131231779);
        }
        FCImagesFragment fCImagesFragment2 = this.fragment;
        List<ImageItem> currentList = fCImagesFragment2.getAdapter().getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "mAdapter.currentList");
        fCImagesFragment2.updateCleanButton(currentList);
        return Unit.INSTANCE;
    }
}
