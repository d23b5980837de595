/*
 * One click listener serves several screens: the type chosen at construction picks the behaviour,
 * and the two stored objects are cast to whatever that case needs. Case 0 toggles the clock
 * toolbar icons with flip animations. Case 1 passes an image or video item's path to the adapter's
 * callbacks. Case 2 swaps a progress badge between two looks and inverts a shared flag. Case 3
 * reports a virus entry's package as ignored. Any other type forwards both objects and the view to
 * r3_2.b.
 */
package app.clock;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ClockPanelBinding;
import app.binding.ProgressSvgaBinding;
import app.virus.VirusListAdapter;
import app.virus.VirusSelectionListener;

import kotlin.jvm.internal.Intrinsics;

import com.mirevik.optimize.booster.junkcleaner.master.clock.ClockFragment;
import com.mirevik.optimize.booster.junkcleaner.master.splash.SplashActivity;
import com.my.target.g3_2;
import com.my.target.r3_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.BooleanRef;

import zenbebex.ImageAdapter;
import zenbebex.ImageItem;

import app.mime.MimeTypes;

import com.mirevik.optimize.booster.junkcleaner.master.virus.db.VirusEntity;

public final class ClockClickListener implements View.OnClickListener {
    /**
     * type selects the branch in onClick, while first and second have no fixed type and are cast
     * separately in each case.
     */
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * Argument order is (first, second, type), and the objects must match the casts for that type
     * or onClick throws ClassCastException.
     */
    public ClockClickListener(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        boolean z = true;
        switch (i) {
            case 0:
                ClockPanelBinding clockPanelBinding = (ClockPanelBinding) this.first;
                ClockFragment clockFragment = (ClockFragment) this.second;
                int i2 = ClockFragment.STABLE;
                Intrinsics.checkNotNullParameter(clockPanelBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(clockFragment, "this$0");
                // Acts only when the back icon's alpha is exactly 0 or 1, so a click while the
                // alpha is in between (for example 0.5) does nothing.
                if ((clockPanelBinding.toolbar.getBackIcon().getAlpha() == 0.0f) || clockPanelBinding.toolbar.getBackIcon().getAlpha() == 1.0f) {
                    if (!(clockPanelBinding.toolbar.getBackIcon().getAlpha() == 0.0f)) {
                        z = false;
                    }
                    if (z) {
                        // Alpha 0 means the icons are hidden, so they are made VISIBLE before the
                        // flip-in starts; otherwise the animation would run on invisible views.
                        clockPanelBinding.toolbar.getBackIcon().setVisibility(0);
                        clockPanelBinding.toolbar.getMoreIcon().setVisibility(0);
                        clockFragment.flipInAnimator.start();
                        return;
                    }
                    // Alpha 1 means the icons are showing, so only the flip-out animator is
                    // started here and their visibility is left to it.
                    clockFragment.flipOutAnimator.start();
                    return;
                }
                return;
            case 1:
                ImageAdapter imageAdapter = (ImageAdapter) this.first;
                RecyclerView.ViewHolder holder = (ImageAdapter.ImageViewHolder) this.second;
                int i3 = ImageAdapter.ImageViewHolder.ITEM_TYPE;
                Intrinsics.checkNotNullParameter(imageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // The position is read at click time rather than bind time, so the item still
                // matches this holder after the list has changed.
                ImageItem imageItem = ImageAdapter.getItemAt(imageAdapter, holder.getAbsoluteAdapterPosition());
                // Image items go to the delete callback and video items go to the preview
                // callback. A null callback, or any other MIME type, does nothing.
                if (MimeTypes.isImage(imageItem.data.mimeType)) {
                    Function1 deleteCallback = imageAdapter.onDeleteClick;
                    if (deleteCallback != null) {
                        deleteCallback.invoke(imageItem.data.path);
                    }
                }
                if (MimeTypes.isVideo(imageItem.data.mimeType)) {
                    Function1 previewCallback = imageAdapter.onPreviewClick;
                    if (previewCallback != null) {
                        previewCallback.invoke(imageItem.data.path);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                BooleanRef cancelFlag = (BooleanRef) this.first;
                ProgressSvgaBinding progressSvgaBinding = (ProgressSvgaBinding) this.second;
                int i4 = SplashActivity.NONE;
                Intrinsics.checkNotNullParameter(cancelFlag, "$isChecked");
                Intrinsics.checkNotNullParameter(progressSvgaBinding, "$this_apply");
                // When the flag is false the first badge and the svga view are shown and the
                // divider is hidden; when it is true the second badge and the divider are shown
                // and the svga view is hidden.
                if (!cancelFlag.element) {
                    progressSvgaBinding.badgeImage.setImageResource(2131231424);
                    progressSvgaBinding.svgaImage.setVisibility(View.VISIBLE);
                    progressSvgaBinding.divider.setVisibility(View.GONE);
                } else {
                    progressSvgaBinding.badgeImage.setImageResource(2131231779);
                    progressSvgaBinding.divider.setBackgroundResource(2131231766);
                    progressSvgaBinding.svgaImage.setVisibility(View.GONE);
                    progressSvgaBinding.divider.setVisibility(View.VISIBLE);
                }
                // The BooleanRef is shared with the code that created this listener, so the
                // inverted value is seen there too, and the next click shows the other look.
                cancelFlag.element = !cancelFlag.element;
                return;
            case 3:
                VirusSelectionListener virusSelectionListener = (VirusSelectionListener) this.first;
                VirusEntity virusEntity = (VirusEntity) this.second;
                int i5 = VirusListAdapter.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(virusSelectionListener, "$clickListener");
                Intrinsics.checkNotNullParameter(virusEntity, "$item");
                // Only the package name is passed to the listener.
                virusSelectionListener.onIgnore(virusEntity.packageName);
                return;
            default:
                // Any type other than 0 to 3 lands here, so a wrong type value fails at these
                // casts.
                r3_2.b((r3_2) this.first, (g3_2) this.second, view);
                return;
        }
    }
}
