/*
 * Shows a row of app icons for a list of packages and animates them flying away one by one into a
 * shared overlay. setPackages stores the packages, the container width and the fly overlay, and
 * fills the scrolling row with icons. showIcons then adds a second, hidden icon per package at the
 * bottom of the root and posts a setup runnable for each, passing its index and the completion
 * callback. flyIconToTarget hides an icon, launches a bitmap copy of it on the overlay, removes it
 * and reports progress. The timing getters scale with the package count.
 */
package com.mirevik.optimize.booster.junkcleaner.master.charging;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import app.batterysaver.ui.AnimSetupRunnable;

import app.battery2.BatteryUtilsKt;

import app.battery2.UiHelpers;

import app.binding.ImageLinearBinding;

import app.charging.AppIconLoader;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.bumptech.glide.RequestBuilder;

import flyanim.AlphaUpdateListener;
import flyanim.BitmapUtil;
import flyanim.IconFlyAnimator;
import flyanim.IconFlyListener;
import flyanim.IconFlyLayout;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class AppsTranslateAnimView extends FrameLayout {
    public final ImageLinearBinding binding;

    /**
     * Lazily built Glide request builder shared by every icon load, so it is created only on first
     * use.
     */
    public final Lazy glideLazy;
    public List<String> packageNames;

    /**
     * Icons added by showIcons, kept so their animations can be cancelled; showIcons clears it at
     * the start.
     */
    public final List<ImageView> iconViews;
    /**
     * Width passed to setPackages; showIcons uses it to place its icons, so setPackages must run
     * first.
     */
    public int containerWidth;
    public int itemSize;
    public IconFlyLayout flyContainer;

    public AppsTranslateAnimView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater from = LayoutInflater.from(context);
        View inflate = from.inflate(R.layout.apps_translate_anim_view, this, false);
        addView(inflate);
        int i = R.id.plus;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.plus);
        if (imageView != null) {
            i = R.id.scrollView;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.scrollView);
            if (linearLayout != null) {
                this.binding = new ImageLinearBinding((RelativeLayout) inflate, imageView, linearLayout);

                this.glideLazy = kotlin.LazyKt.lazy(new AppIconLoader(this));

                this.packageNames = EmptyList.INSTANCE;
                this.iconViews = new ArrayList();

                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    // Hides the icon, flies a snapshot of it into the fly container and reports progress.
    public static void flyIconToTarget(ImageView iv, AppsTranslateAnimView view, Function2 complete, int index) {
        // The icon is hidden and later removed even when no fly overlay is set, and the callback
        // still fires.
        iv.setVisibility(View.GONE);
        IconFlyLayout flyContainer = view.flyContainer;
        if (flyContainer != null) {
            Rect rect = new Rect();
            // The visible rect is in screen coordinates; subtracting the overlay's screen position
            // makes it overlay-local, and the negative inset widens it by the overlay's inset on
            // each axis.
            iv.getGlobalVisibleRect(rect);
            int[] location = new int[2];
            flyContainer.getLocationOnScreen(location);
            rect.offset(-location[0], -location[1]);
            int[] inset = flyContainer.inset;
            rect.inset(-inset[0], -inset[1]);
            ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(150L);
            animator.addUpdateListener(new AlphaUpdateListener(iv));
            animator.start();
            ViewPropertyAnimator shrinkAnimator = iv.animate().setDuration(150L);
            // The shrink and the flight both wait 100 ms, while the 150 ms alpha animator starts
            // at once.
            long startDelay = 100;
            shrinkAnimator.setStartDelay(startDelay).scaleX(0.0F).scaleY(0.0F).alpha(0.0F).start();
            Drawable drawable = iv.getDrawable();
            Bitmap bitmap;
            // A BitmapDrawable's bitmap is reused directly; any other drawable is rendered by
            // drawing the view into a new ARGB_8888 bitmap.
            if (drawable != null && drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else {
                // Draw the view into a bitmap when it has no bitmap drawable
                iv.clearFocus();
                bitmap = BitmapUtil.createBitmap(iv.getWidth(), iv.getHeight(), Bitmap.Config.ARGB_8888, 1);
                if (bitmap != null) {
                    Canvas canvas = BitmapUtil.canvas;
                    // BitmapUtil.canvas is shared, so drawing holds its lock and detaches the
                    // bitmap before releasing it.
                    synchronized (canvas) {
                        canvas.setBitmap(bitmap);
                        iv.draw(canvas);
                        canvas.setBitmap(null);
                    }
                }
            }
            if (bitmap != null) {
                IconFlyAnimator flyAnimator = new IconFlyAnimator(flyContainer, bitmap, rect);
                flyAnimator.addListener(new IconFlyListener(flyContainer));
                flyAnimator.setStartDelay(startDelay);
                flyAnimator.setDuration(1024L);
                flyContainer.animators.add(flyAnimator);
                flyAnimator.start();
            }
        }
        view.binding.rootView.removeView(iv);
        // Passes on the index it was given together with the total package count from
        // packageNames.
        complete.invoke(index, view.get_count());
    }

    public final void setPackages(List<String> packageNames, int containerWidth, IconFlyLayout flyContainer) {
        this.packageNames = packageNames;
        this.containerWidth = containerWidth;
        this.flyContainer = flyContainer;

        // Each package gets a 37 dp square icon with a 14 dp end margin; itemSize is recomputed
        // for each package but always has the same value.
        for (String packageName : packageNames) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Context context = getContext();
            this.itemSize = (int) BatteryUtilsKt.dpToPx(context, 37.0F);
            LinearLayout.LayoutParams args = new LinearLayout.LayoutParams(this.itemSize, this.itemSize);
            Context context2 = getContext();
            args.setMarginEnd((int) BatteryUtilsKt.dpToPx(context2, 14f));

            // Glide loads into the view asynchronously, so the row can appear before its images
            // do.
            UiHelpers.loadPackageIcon(getGlide(), packageName).into(iv);
            this.binding.contentLayout.addView(iv, args);
        }
    }

    public final void showIcons(Function2<? super Integer, ? super Integer, Unit> complete) {
        try {
            this.iconViews.clear();

            int i = 0;
            for (String packageName : this.packageNames) {
                int index = i + 1;
                ImageView iv = new ImageView(getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                RequestBuilder<Drawable> g = getGlide();
                UiHelpers.loadPackageIcon(g, packageName).into(iv);
                Context context = getContext();
                int itemSize = (int) BatteryUtilsKt.dpToPx(context, 37.0F);
                RelativeLayout.LayoutParams args = new RelativeLayout.LayoutParams(itemSize, itemSize);
                // Rule 12 with -1 is RelativeLayout.ALIGN_PARENT_BOTTOM set to true, which pins
                // each icon to the bottom edge.
                args.addRule(12, -1);
                // The start margin centres a 190 dp span in the container: with containerWidth
                // 1080 px and 190 dp = 570 px, the margin is (1080 - 570) / 2 = 255 px.
                int contentWidth = (int) ((this.containerWidth - BatteryUtilsKt.dpToPx(getContext(), 190.0F)) / 2);
                args.setMarginStart(contentWidth);
                this.binding.rootView.addView(iv, args);
                iv.setVisibility(View.GONE);
                this.iconViews.add(iv);

                // Posting defers setup to a later turn of the UI message queue, after the icon has
                // been added; the runnable gets the zero-based index i.
                post(new AnimSetupRunnable(iv, this, itemSize, i, complete));

                i = index;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final RequestBuilder<Drawable> getGlide() {
        return (RequestBuilder) this.glideLazy.getValue();
    }

    private final int get_count() {
        return this.packageNames.size();
    }

    public final long getDuration() {
        // Fewer packages animate more slowly: up to 5 packages give 900 ms, 6 to 10 give 700 ms,
        // and more give 400 ms.
        return get_count() <= 5 ? 900L : get_count() <= 10 ? 700L : 400L;
    }

    public final long getDelay() {
        // Per-icon stagger: 800 ms for up to 5 packages, otherwise 300 ms.
        return get_count() <= 5 ? 800L : 300L;
    }

    public final long getTotalDuration() {
        // One duration, plus one delay for each package and one extra, plus 50 ms; 3 packages give
        // 900 + 4 × 800 + 50 = 4150 ms, and 8 give 700 + 9 × 300 + 50 = 3450 ms.
        return getDuration() + (get_count() + 1) * getDelay() + 50;
    }

    public final void cancelIconAnimations() {
        for (ImageView icon : this.iconViews) {
            try {
                icon.animate().cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Repeats cancelIconAnimations so property animations stop when the view leaves the window;
     * the overlay's fly animators are not touched here.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        for (ImageView icon : this.iconViews) {
            try {
                icon.animate().cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
