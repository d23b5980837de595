/*
 * Custom toolbar view for the clock guide: the constructor inflates clock_guide_toolbar, adds it
 * as the only child and binds its close icon and title text into an IconRowBinding. getClose
 * resolves the close icon lazily through ImageViewFactory, which reads it from whatever binding is
 * current at the first call.
 */
package com.mirevik.optimize.booster.junkcleaner.master.clock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mirevik.optimize.booster.junkcleaner.master.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.binding.IconRowBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ClockGuideToolbar extends FrameLayout {
    public IconRowBinding binding;
    public final Lazy close$delegate;

    public ClockGuideToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated with attachToRoot false and then added by hand, so the inflated layout becomes
        // this FrameLayout's child; the binding below casts that root to RelativeLayout.
        View rootView = LayoutInflater.from(context).inflate(R.layout.clock_guide_toolbar, this, false);
        addView(rootView);

        int missingId = R.id.clock_guide_close;
        ImageView closeIcon = ViewBindings.findChildViewById(rootView, missingId);
        if (closeIcon != null) {
            missingId = R.id.clock_guide_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, missingId);
            if (titleText != null) {
                binding = new IconRowBinding((RelativeLayout) rootView, closeIcon, titleText);
                close$delegate = LazyKt.lazy(new ImageViewFactory());
                return;
            }
        }

        // Reached only when one of the two lookups failed; missingId still holds that view's id.
        String resName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    public final IconRowBinding getBinding() {
        return binding;
    }

    /**
     * Kotlin's lazy caches the first result, so a binding replaced through setBinding after the
     * first call does not change the icon returned here.
     */
    public final ImageView getClose() {
        return (ImageView) close$delegate.getValue();
    }

    public final void setBinding(IconRowBinding binding) {
        // Null is rejected with an exception rather than stored.
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    /**
     * Initializer for close$delegate, run at most once on the first getClose call; it returns the
     * topIcon of the binding held at that moment.
     */
    private final class ImageViewFactory extends Lambda implements Function0 {
        ImageViewFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            ImageView closeIcon = ClockGuideToolbar.this.getBinding().topIcon;
            Intrinsics.checkNotNullExpressionValue(closeIcon, "binding.clockGuideClose");
            return closeIcon;
        }
    }
}
