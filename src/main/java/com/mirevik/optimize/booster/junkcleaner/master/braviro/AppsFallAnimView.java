/*
 * Animates a shower of app icons falling down this frame. setData stores package names;
 * startAnimation then creates one ImageView per name, loads its icon through a lazily built Glide
 * request, places it just above the top edge in one of three columns and animates it past the
 * bottom with a staggered delay. Every created view is kept in iconViews, so cancelAnimations,
 * which onDetachedFromWindow also calls, can stop them all. startAnimation reads getWidth and
 * getHeight, so the view must already be laid out.
 */
package com.mirevik.optimize.booster.junkcleaner.master.braviro;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.braviro.ui.AppIconLoader;

import com.bumptech.glide.RequestBuilder;

import app.binding.ImageViewBinding;

import kotlin.Lazy;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

import app.battery2.BatteryUtilsKt;
import app.battery2.UiHelpers;

public final class AppsFallAnimView extends FrameLayout {
    public static final int START_INDEX = 0;
    public final ImageViewBinding binding;
    /**
     * Built on first use from an AppIconLoader tied to this view; getGlide casts its value to a
     * Glide drawable request.
     */
    public final Lazy glide;
    public final long duration;
    public final long delay;
    public List<String> packageNames;
    /**
     * Grows on every startAnimation call; views are hidden when their fall ends but stay in the
     * layout.
     */
    public final List<ImageView> iconViews;

    public AppsFallAnimView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        binding = ImageViewBinding.inflate(LayoutInflater.from(context), this, true);
        glide = kotlin.LazyKt.lazy(new AppIconLoader(this));
        duration = 800L;
        delay = 200L;
        packageNames = EmptyList.INSTANCE;
        iconViews = new ArrayList<>();
    }

    public static void startAnimation(AppsFallAnimView animView) {
        // Icons fall in rows of three; each column picks a random horizontal slot in its third
        int index = 0;
        for (String packageName : animView.packageNames) {
            int column = index % 3;
            // Worked timing with duration 800 and delay 200: index 4 is column 1 of row 1, so
            // rowDelay is 800 and startDelay is 200 × 4 + 800 = 1600 ms, while index 0 starts at
            // once.
            long rowDelay = animView.duration * (index / 3);
            long startDelay = animView.delay * index + rowDelay;
            ImageView view = new ImageView(animView.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            RequestBuilder<Drawable> glide = animView.getGlide();
            UiHelpers.loadPackageIcon(glide, packageName).into(view);
            Context context = animView.getContext();
            int iconSize = (int) BatteryUtilsKt.dpToPx(context, 50.0F);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(iconSize, iconSize);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
            kotlin.random.Random.Default random = kotlin.random.Random.Default;
            int marginStart;
            // Each range needs its third to be wider than the icon, because nextInt rejects an
            // upper bound not above its lower bound; for a width of 900 px and 150 px icons the
            // ranges are [0,150), [300,450) and [600,750).
            switch (column) {
                case 0:
                    marginStart = random.nextInt(0, (int) (animView.getWidth() * 1 / 3.0F - iconSize));
                    break;
                case 1:
                    marginStart = random.nextInt((int) (animView.getWidth() * 1 / 3.0F),
                            (int) (animView.getWidth() * 2 / 3.0F - iconSize));
                    break;
                case 2:
                    marginStart = random.nextInt((int) (animView.getWidth() * 2 / 3.0F), animView.getWidth() - iconSize);
                    break;
                default:
                    marginStart = 0;
                    break;
            }
            params.setMarginStart(marginStart);
            // The negative top margin starts the icon fully above the frame; translating by height
            // plus iconSize then carries it just past the bottom edge.
            params.topMargin = -iconSize;
            animView.binding.rootView.addView(view, params);
            // Hidden until its start delay elapses, when the start action shows it, and hidden
            // again once the fall ends.
            view.setVisibility(View.GONE);
            animView.iconViews.add(view);
            view.animate().translationY((float) animView.getHeight() + iconSize).alpha(0.3F)
                    .setDuration(animView.duration)
                    .withStartAction(() -> view.setVisibility(View.VISIBLE))
                    .withEndAction(() -> view.setVisibility(View.GONE)).setStartDelay(startDelay).start();
            index++;
        }
    }

    private final RequestBuilder<Drawable> getGlide() {
        return (RequestBuilder) glide.getValue();
    }

    public final void cancelAnimations() {
        for (ImageView view : iconViews) {
            try {
                // Failures are printed and the loop goes on to the next view.
                view.animate().cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final long getDelay() {
        return delay;
    }

    public final long getDuration() {
        return duration;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimations();
    }

    public final void setData(List<String> packageNames) {
        this.packageNames = packageNames;
    }
}
