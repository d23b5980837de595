/*
 * Shows one app icon per package name and gives the caller the timing numbers for animating them.
 * setData stores the list, and startShoot then adds a hidden 50dp icon for each package to the
 * bound root view, loading it through a Glide request that is built on first use. It also posts
 * one AnimSetupRunnable per icon with the icon size, its index and the caller's callback. The
 * delay and duration getters depend only on how many package names are set. The static
 * onShootFinished clears away one icon and reports back, and the two cancel paths stop animations
 * on every icon from the latest startShoot.
 */
package com.mirevik.optimize.booster.junkcleaner.master.batterysaver;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.RequestBuilder;

import app.batterysaver.ui.AnimSetupRunnable;
import app.batterysaver.ui.AppIconLoader;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

import app.binding.ImageViewBinding;

import app.battery2.BatteryUtilsKt;
import app.battery2.UiHelpers;

import kotlin.jvm.functions.Function2;

public final class AppsShootAnimView extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;
    public final ImageViewBinding binding;
    public final Lazy glideLazy;
    public List<String> packageNames;
    /**
     * Holds every icon created by the latest startShoot so their animations can be cancelled.
     * onShootFinished takes an icon out of the layout but leaves it in this list until the next
     * startShoot clears it.
     */
    public final List<ImageView> shootViews;

    public AppsShootAnimView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = ImageViewBinding.inflate(LayoutInflater.from(context), this, true);
        this.glideLazy = LazyKt.lazy(new AppIconLoader(this));
        // Starts empty, so the count is 0 and startShoot adds nothing until setData supplies a
        // list.
        this.packageNames = EmptyList.INSTANCE;
        this.shootViews = new ArrayList();
    }

    // Hides and removes a finished icon, then reports its index and the total count.
    public static void onShootFinished(ImageView iv, AppsShootAnimView view, Function2<? super Integer, ? super Integer, Unit> complete, int index) {
        Intrinsics.checkNotNullParameter(iv, "$iv");
        Intrinsics.checkNotNullParameter(view, "this$0");
        Intrinsics.checkNotNullParameter(complete, "$complete");
        iv.setVisibility(View.GONE);
        view.binding.rootView.removeView(iv);
        // The second value is the full package count, not the number of icons still showing. For
        // example, finishing index 2 of five packages reports (2, 5).
        complete.invoke(index, view.get_count());
    }

    private final RequestBuilder<Drawable> getGlide() {
        return (RequestBuilder) this.glideLazy.getValue();
    }

    private final int get_count() {
        return this.packageNames.size();
    }

    public final void cancelAnimations() {
        for (ImageView imageView : this.shootViews) {
            try {
                imageView.animate().cancel();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Delay steps down as the list grows. Up to 5 packages gives 500 ms, 6 to 10 gives 300 ms, 11
     * to 20 gives 200 ms, and more gives 100 ms.
     */
    public final long getDelay() {
        if (get_count() <= 5) {
            return 500L;
        }
        if (get_count() <= 10) {
            return 300L;
        }
        return get_count() <= 20 ? 200L : 100L;
    }

    /**
     * Duration steps are 800 ms for up to 5 packages, 600 ms for 6 to 10, and 300 ms above 10.
     */
    public final long getDuration() {
        return get_count() <= 5 ? 800L : get_count() <= 10 ? 600L : 300L;
    }

    public final long getTotalDuration() {
        long duration = getDuration();
        // Adds one delay per package plus one extra delay, then the duration and 50 ms. For 8
        // packages that is 300 × 9 + 600 + 50 = 3350 ms; for an empty list it is 500 + 800 + 50 =
        // 1350 ms.
        return (getDelay() * (get_count() + 1)) + duration + 50;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Uses the same per-icon cancel as cancelAnimations, so animations stop once the view
        // leaves the window. A failure on one icon is printed and does not stop the loop.
        for (ImageView imageView : this.shootViews) {
            try {
                imageView.animate().cancel();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    public final void setData(List<String> packageNames) {
        Intrinsics.checkNotNullParameter(packageNames, "packageNames");
        this.packageNames = packageNames;
    }

    public final void startShoot(Function2<? super Integer, ? super Integer, Unit> complete) {
        try {
            // Forgets icons from an earlier run, so later cancels touch only this run's icons.
            this.shootViews.clear();
            int index = 0;
            for (Object packageName : this.packageNames) {
                int nextIndex = index + 1;
                // Guards the running index against int overflow before it is used.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                RequestBuilder<Drawable> glide = getGlide();
                Intrinsics.checkNotNullExpressionValue(glide, "glide");
                UiHelpers.loadPackageIcon(glide, (String) packageName).into(imageView);
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // 50dp converted to pixels, used for both width and height and handed to each
                // runnable.
                int dpToPx = (int) BatteryUtilsKt.dpToPx(context, 50.0f);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dpToPx, dpToPx);
                // In RelativeLayout, rule 14 is CENTER_HORIZONTAL and rule 12 is
                // ALIGN_PARENT_BOTTOM, with -1 meaning true. Each icon therefore sits at the
                // bottom centre.
                layoutParams.addRule(14, -1);
                layoutParams.addRule(12, -1);
                this.binding.rootView.addView(imageView, layoutParams);
                // Icons are added as View.GONE.
                imageView.setVisibility(View.GONE);
                this.shootViews.add(imageView);
                // post queues the runnable on the view's message queue, so it runs after
                // startShoot has returned and the icon has been added.
                post(new AnimSetupRunnable(this, dpToPx, imageView, index, complete));
                index = nextIndex;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
