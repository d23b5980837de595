/*
 * A settings row that inflates item_reminder_setting as its single child and binds two text views
 * and a switch into a ToggleItemBinding. Its texts come from the ReminderSettingItem styled
 * attributes; a missing attribute is logged and skipped instead of failing construction. Callers
 * reach the switch and text views through getters and attach a check listener, which is passed
 * straight to the switch.
 */
package com.mirevik.optimize.booster.junkcleaner.master.setting.reminder;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.res.TypedArrayKt;
import androidx.viewbinding.ViewBindings;

import app.binding.ToggleItemBinding;
import kotlin.jvm.internal.Intrinsics;

import com.mirevik.optimize.booster.junkcleaner.master.R;

public final class ReminderSettingItem extends FrameLayout {
    public final ToggleItemBinding binding;

    public ReminderSettingItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating without attaching and then calling addView keeps the layout's root as one
        // child of this FrameLayout, and the lookups search inside that root.
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.item_reminder_setting, this, false);
        addView(viewInflate);
        // i records each ID before its lookup, so the final exception names the first missing
        // child.
        int i = 2131362338;
        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362338);
        if (textView != null) {
            i = R.id.switchBtn;
            Switch switchView = (Switch) ViewBindings.findChildViewById(viewInflate, R.id.switchBtn);
            if (switchView != null) {
                i = 2131363239;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131363239);
                if (textView2 != null) {
                    this.binding = new ToggleItemBinding((RelativeLayout) viewInflate, textView, switchView, textView2);
                    TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ReminderSettingItem);
                    Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "context.obtainStyledAttr\u2026able.ReminderSettingItem)");
                    try {
                        // getStringOrThrow throws when attribute 1 is absent; the catch leaves
                        // this text view with whatever text the layout gave it.
                        textView2.setText(TypedArrayKt.getStringOrThrow(typedArrayObtainStyledAttributes, 1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Attribute 0 fills binding.title; a failure here does not undo the text
                        // already set from attribute 1.
                        String string = TypedArrayKt.getStringOrThrow(typedArrayObtainStyledAttributes, 0);
                        this.binding.title.setText(string);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    // Both reads catch their own exceptions, so recycle runs after them whether or
                    // not either attribute is missing.
                    typedArrayObtainStyledAttributes.recycle();
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    /**
     * getContentTv returns binding.title; the check only asserts that it is non-null.
     */
    public final TextView getContentTv() {
        TextView textView = this.binding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.contentTv");
        return textView;
    }

    public final Switch getSwitchMaterial() {
        Switch toggle = this.binding.toggle;
        Intrinsics.checkNotNullExpressionValue(toggle, "binding.switchBtn");
        return toggle;
    }

    /**
     * getTitleTv returns binding.subtitle, the same view that attribute 1 filled.
     */
    public final TextView getTitleTv() {
        TextView textView = this.binding.subtitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.titleTv");
        return textView;
    }

    /**
     * Throws on a null listener; otherwise it replaces any listener already on the switch, since a
     * CompoundButton holds only one.
     */
    public final void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        Intrinsics.checkNotNullParameter(onCheckedChangeListener, "l");
        this.binding.toggle.setOnCheckedChangeListener(onCheckedChangeListener);
    }
}
