/*
 * A settings row view that inflates a switch-row layout into itself, binds its four child views,
 * and fills two text views from the ReminderSettingItem XML attributes. Construction fails with a
 * NullPointerException that names the first child view it cannot find. The getters hand out the
 * bound views. The checked-change listener is passed straight to the bound switch.
 */
package com.mirevik.optimize.booster.junkcleaner.master.clock;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.res.TypedArrayKt;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import app.binding.SwitchRowBinding;

public final class ClockSettingItem extends FrameLayout {
    /**
     * Assigned only in the constructor, which either sets it or throws, so every getter and the
     * listener setter see it non-null.
     */
    public final SwitchRowBinding binding;

    public ClockSettingItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // This view is passed as parent only so the layout root's params resolve; attachToRoot is
        // false, so the next line adds the root explicitly.
        View root = LayoutInflater.from(context).inflate(2131558584, this, false);
        addView(root);
        // Each required child view must exist; otherwise its resource name is reported
        String message = "Missing required view with ID: ";
        // The lookups run in a fixed order (contentTv, llSwitchBtn, switchBtn, titleTv), and the
        // nested ifs stop at the first null, so the message names exactly one missing ID.
        TextView contentView = (TextView) ViewBindings.findChildViewById(root, com.mirevik.optimize.booster.junkcleaner.master.R.id.contentTv);
        if (contentView != null) {
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(root, com.mirevik.optimize.booster.junkcleaner.master.R.id.llSwitchBtn);
            if (relativeLayout != null) {
                Switch switchView = (Switch) ViewBindings.findChildViewById(root, com.mirevik.optimize.booster.junkcleaner.master.R.id.switchBtn);
                if (switchView != null) {
                    TextView titleView = (TextView) ViewBindings.findChildViewById(root, com.mirevik.optimize.booster.junkcleaner.master.R.id.titleTv);
                    if (titleView != null) {
                        // The layout root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        this.binding = new SwitchRowBinding((LinearLayout) root, contentView, relativeLayout, switchView, titleView);
                        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, com.mirevik.optimize.booster.junkcleaner.master.R.styleable.ReminderSettingItem);
                        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr…able.ReminderSettingItem)");
                        try {
                            // Styleable index 1 goes to the titleTv view; getStringOrThrow throws
                            // when the attribute is absent, and the catch leaves the inflated text
                            // in place.
                            titleView.setText(TypedArrayKt.getStringOrThrow(typedArray, 1));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // Styleable index 0 goes to the binding's title field; as above, an
                            // absent attribute is printed and skipped rather than failing
                            // construction.
                            String content = TypedArrayKt.getStringOrThrow(typedArray, 0);
                            this.binding.title.setText(content);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        // Reached whether or not either read failed, because both failures are
                        // caught; the array must not be read after this.
                        typedArray.recycle();
                        return;
                    }
                    // Control falls through to the throw; for example, a layout lacking titleTv
                    // gives the prefix followed by the package-qualified name of the form
                    // package:id/titleTv.
                    message = message + root.getResources().getResourceName(com.mirevik.optimize.booster.junkcleaner.master.R.id.titleTv);
                } else {
                    message = message + root.getResources().getResourceName(com.mirevik.optimize.booster.junkcleaner.master.R.id.switchBtn);
                }
            } else {
                message = message + root.getResources().getResourceName(com.mirevik.optimize.booster.junkcleaner.master.R.id.llSwitchBtn);
            }
        } else {
            message = message + root.getResources().getResourceName(com.mirevik.optimize.booster.junkcleaner.master.R.id.contentTv);
        }
        throw new NullPointerException(message);
    }

    /**
     * Returns the binding's title field, checked non-null; the check's label names contentTv.
     */
    public final TextView getContentTv() {
        TextView textView = this.binding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.contentTv");
        return textView;
    }

    public final RelativeLayout getLlSwitchMaterial() {
        RelativeLayout relativeLayout = this.binding.switchContainer;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.llSwitchBtn");
        return relativeLayout;
    }

    public final Switch getSwitchMaterial() {
        Switch switchView = this.binding.switchButton;
        Intrinsics.checkNotNullExpressionValue(switchView, "binding.switchBtn");
        return switchView;
    }

    /**
     * Returns the binding's description field; like the other getters it holds no state of its own
     * and only exposes a view owned by binding.
     */
    public final TextView getTitleTv() {
        TextView textView = this.binding.description;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.titleTv");
        return textView;
    }

    /**
     * The listener must be non-null; it replaces any listener already on the switch, since a
     * CompoundButton keeps just one.
     */
    public final void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        Intrinsics.checkNotNullParameter(onCheckedChangeListener, "l");
        this.binding.switchButton.setOnCheckedChangeListener(onCheckedChangeListener);
    }
}
