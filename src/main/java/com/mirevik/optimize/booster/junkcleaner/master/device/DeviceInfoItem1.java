/*
 * Composite row view that inflates its own layout, checks that the content text, icon and title
 * views exist, and wraps them in a binding. It then fills those views from the XML attributes set
 * on the tag. Each attribute is read in its own try block, so a missing icon, title or content is
 * only logged and the other two are still applied. If a child view is missing, construction fails
 * with the resource name of that view.
 */
package com.mirevik.optimize.booster.junkcleaner.master.device;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.TypedArrayKt;
import androidx.viewbinding.ViewBindings;

import com.mirevik.optimize.booster.junkcleaner.master.R;

import databinding.DeviceInfoItem1Binding;

public final class DeviceInfoItem1 extends FrameLayout {
    public final DeviceInfoItem1Binding binding;
    
    public DeviceInfoItem1(final Context context, final AttributeSet set) {
        super(context, set, 0);
        // The layout is inflated with attachToRoot false and then added explicitly, so it becomes
        // this frame's only child.
        final View root = LayoutInflater.from(context).inflate(2131558593, this, false);
        this.addView(root);
        // Tracks the id of the child view being looked up, reported if it is missing
        int missingId = 2131362338;
        // The lookups are nested, and missingId is updated before each search. If a view is
        // absent, the throw below names the first view that could not be found.
        final TextView contentTv = (TextView) ViewBindings.findChildViewById(root, 2131362338);
        if (contentTv != null) {
            missingId = 2131362503;
            final AppCompatImageView iconIv = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131362503);
            if (iconIv != null) {
                missingId = 2131363239;
                final TextView titleTv = (TextView) ViewBindings.findChildViewById(root, 2131363239);
                if (titleTv != null) {
                    // The layout's root must be a LinearLayout for this cast to succeed. The
                    // binding field is assigned only on this path, so every instance that finishes
                    // construction has a non-null binding.
                    this.binding = new DeviceInfoItem1Binding((LinearLayout) root, contentTv, iconIv, titleTv);
                    // Styleable indices used below are 0 for content text, 1 for icon resource and
                    // 2 for title text.
                    final TypedArray array = context.obtainStyledAttributes(set, R.styleable.DeviceInfoItem1);
                    try {
                        // getResourceIdOrThrow throws when the attribute is not set. The icon then
                        // keeps whatever the layout gives it, and the title and content are still
                        // read.
                        iconIv.setImageResource(TypedArrayKt.getResourceIdOrThrow(array, 1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        final String title = TypedArrayKt.getStringOrThrow(array, 2);
                        this.binding.titleTv.setText(title);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        final String content = TypedArrayKt.getStringOrThrow(array, 0);
                        this.binding.contentTv.setText(content);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The array is recycled only after all three reads, so it must not be touched
                    // after this point.
                    array.recycle();
                    return;
                }
            }
        }
        // This point is reached only when one of the three lookups returned null.
        final String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    public final DeviceInfoItem1Binding getBinding() {
        return this.binding;
    }
    
    /**
     * These accessors rely on the constructor either setting binding or throwing, so they never
     * see a null binding.
     */
    public final TextView getContentTv() {
        return this.binding.contentTv;
    }
    
    public final TextView getTitleTv() {
        return this.binding.titleTv;
    }
}
