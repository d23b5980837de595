/*
 * Card view with an icon, a title and a content line, each optionally taken from XML attributes.
 * The layout is inflated detached and added as a child of this frame. Three children are then
 * located in it, and a ChargeReportItem2Binding wraps them together with the LinearLayout root.
 * The getters expose the title and content views for later updates.
 */
package com.mirevik.optimize.booster.junkcleaner.master.battery;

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

import app.binding.ChargeReportItem2Binding;

import kotlin.jvm.internal.Intrinsics;

public final class ChargeReportItem2 extends FrameLayout {
    public final ChargeReportItem2Binding binding;

    public ChargeReportItem2(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        {

            Intrinsics.checkNotNullParameter(context, "context");
        }

        final int[] attrIds = R.styleable.ChargeReportItem2;
        // Inflated without attaching, so the returned view is the layout root itself, which the
        // LinearLayout cast needs when the binding is built.
        View view = LayoutInflater.from(context).inflate(2131558581, this, false);
        addView(view);
        // id is moved forward before each lookup, so the exception message names the child that
        // was missing.
        int id = 2131362338;
        TextView contentTv = (TextView) ViewBindings.findChildViewById(view, 2131362338);
        if (contentTv != null) {
            id = 2131362503;
            AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362503);
            if (iconView != null) {
                id = 2131363239;
                TextView titleTv = (TextView) ViewBindings.findChildViewById(view, 2131363239);
                if (titleTv != null) {
                    this.binding = new ChargeReportItem2Binding((LinearLayout) view, contentTv, iconView, titleTv);
                    // Attribute 1 is read as the icon resource, attribute 2 as the title and
                    // attribute 0 as the content.
                    TypedArray array = context.obtainStyledAttributes(attrs, attrIds);
                    Intrinsics.checkNotNullExpressionValue(
                            array,
                            "context.obtainStyledAttr\u2026leable.ChargeReportItem2)"
                    );
                    {
                        try {
                            // Each read sits in its own try block, so a missing icon does not stop
                            // the title and content from being applied; the icon then stays as the
                            // layout sets it.
                            int value = TypedArrayKt.getResourceIdOrThrow(array, 1);
                            iconView.setImageResource(value);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    {
                        try {
                            String value = TypedArrayKt.getStringOrThrow(array, 2);
                            binding.titleTv.setText(value);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    {
                        try {
                            String value = TypedArrayKt.getStringOrThrow(array, 0);
                            binding.contentTv.setText(value);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    // Recycled once all three reads have run, whether or not any of them failed.
                    array.recycle();
                    return;
                }
            }
        }
        // Reached only when a lookup fails, so binding remains unassigned and construction ends
        // with a NullPointerException.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    public final TextView getContentTv() {
        TextView contentTv = ChargeReportItem2.this.binding.contentTv;
        Intrinsics.checkNotNullExpressionValue(
                contentTv,
                "binding.contentTv"
        );
        return contentTv;
    }

    public final ChargeReportItem2Binding getBinding() {
        return this.binding;
    }


    public final TextView getTitleTv() {
        TextView titleTv = ChargeReportItem2.this.binding.titleTv;
        Intrinsics.checkNotNullExpressionValue(
                titleTv,
                "binding.titleTv"
        );
        return titleTv;
    }
}
