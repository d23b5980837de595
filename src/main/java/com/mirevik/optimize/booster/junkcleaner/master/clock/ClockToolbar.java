/*
 * A toolbar view that inflates an icon-title row layout into itself and binds a back icon, a date
 * text and a second icon. Construction fails with a NullPointerException naming the first child
 * view it cannot find. Each of the three views is exposed through a lazy delegate, whose
 * initializer reads the matching field of the current binding on first access. The binding itself
 * can be read and replaced.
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

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.binding.IconTitleRowBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ClockToolbar extends FrameLayout {
    /**
     * The constructor sets this before returning normally, so the lazy initializers, which run
     * only on a getter's first call, find it set.
     */
    public IconTitleRowBinding binding;
    /**
     * Each delegate caches the view taken from the binding present at its first getValue; a later
     * setBinding does not change what these getters return.
     */
    public final Lazy backIcon$delegate = LazyKt.lazy(new BackIconInitializer());
    public final Lazy moreIcon$delegate = LazyKt.lazy(new MoreIconInitializer());
    public final Lazy clockDate$delegate = LazyKt.lazy(new ClockDateInitializer());

    /**
     * Runs once, on the first getClockDate call, and yields the binding's title field.
     */
    private final class ClockDateInitializer extends Lambda<TextView> implements Function0<TextView> {
        public ClockDateInitializer() {
            super(0);
        }

        @Override
        public TextView invoke() {
            TextView textView = ClockToolbar.this.getBinding().title;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.clockDate");
            return textView;
        }
    }

    /**
     * Yields the binding's icon field for getBackIcon.
     */
    private final class BackIconInitializer extends Lambda<ImageView> implements Function0<ImageView> {
        public BackIconInitializer() {
            super(0);
        }

        @Override
        public ImageView invoke() {
            ImageView imageView = ClockToolbar.this.getBinding().icon;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.clockBack");
            return imageView;
        }
    }

    /**
     * Yields the binding's badge field for getMoreIcon.
     */
    private final class MoreIconInitializer extends Lambda<ImageView> implements Function0<ImageView> {
        public MoreIconInitializer() {
            super(0);
        }

        @Override
        public ImageView invoke() {
            ImageView imageView = ClockToolbar.this.getBinding().badge;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.clockMore");
            return imageView;
        }
    }

    public ClockToolbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // As in the row view, the parent is given only for layout params and the root is added on
        // the next line.
        View root = LayoutInflater.from(context).inflate(2131558585, this, false);
        addView(root);
        // Each required child view must exist; otherwise its resource name is reported
        String message = "Missing required view with ID: ";
        // The lookups run in the order clockBack, clockDate, clockMore, and the first null
        // short-circuits the rest.
        ImageView backView = (ImageView) ViewBindings.findChildViewById(root, com.mirevik.optimize.booster.junkcleaner.master.R.id.clockBack);
        if (backView != null) {
            TextView dateView = (TextView) ViewBindings.findChildViewById(root, com.mirevik.optimize.booster.junkcleaner.master.R.id.clockDate);
            if (dateView != null) {
                ImageView moreView = (ImageView) ViewBindings.findChildViewById(root, com.mirevik.optimize.booster.junkcleaner.master.R.id.clockMore);
                if (moreView != null) {
                    // The layout root must be a RelativeLayout, or this cast throws
                    // ClassCastException.
                    this.binding = new IconTitleRowBinding((RelativeLayout) root, backView, dateView, moreView);
                    return;
                }
                message = message + root.getResources().getResourceName(com.mirevik.optimize.booster.junkcleaner.master.R.id.clockMore);
            } else {
                message = message + root.getResources().getResourceName(com.mirevik.optimize.booster.junkcleaner.master.R.id.clockDate);
            }
        } else {
            message = message + root.getResources().getResourceName(com.mirevik.optimize.booster.junkcleaner.master.R.id.clockBack);
        }
        // Reached only after a lookup returned null; the message carries that one resource name.
        throw new NullPointerException(message);
    }

    /**
     * Lazy.getValue returns the cached view as Object, hence the cast.
     */
    public final ImageView getBackIcon() {
        return (ImageView) this.backIcon$delegate.getValue();
    }

    public final IconTitleRowBinding getBinding() {
        return this.binding;
    }

    public final TextView getClockDate() {
        return (TextView) this.clockDate$delegate.getValue();
    }

    public final ImageView getMoreIcon() {
        return (ImageView) this.moreIcon$delegate.getValue();
    }

    /**
     * Null is rejected; the replacement is visible through getBinding but not through delegates
     * that are already initialized.
     */
    public final void setBinding(IconTitleRowBinding iconTitleRowBinding) {
        Intrinsics.checkNotNullParameter(iconTitleRowBinding, "<set-?>");
        this.binding = iconTitleRowBinding;
    }
}
