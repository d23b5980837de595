/*
 * Card view that shows a title and a content line, each optionally set from XML attributes. The
 * layout is inflated detached and then added as a child of this frame. Child lookups therefore go
 * through that inflated view, and its LinearLayout root becomes the binding root.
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

import androidx.core.content.res.TypedArrayKt;
import androidx.viewbinding.ViewBindings;

import com.mirevik.optimize.booster.junkcleaner.master.R;

import app.binding.ChargeReportItem1Binding;

import kotlin.jvm.internal.Intrinsics;

public final class ChargeReportItem1 extends FrameLayout {
    public final ChargeReportItem1Binding binding;

    public ChargeReportItem1(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        {

            Intrinsics.checkNotNullParameter(context, "context");
        }
        final int[] attrIds = R.styleable.ChargeReportItem1;
        // attachToRoot is false, so the call returns the inflated root itself, which the
        // LinearLayout cast for the binding depends on; addView then places that root inside this
        // frame.
        View view = LayoutInflater.from(context).inflate(2131558580, this, false);
        addView(view);
        int id = 2131362338;
        TextView contentTv = (TextView) ViewBindings.findChildViewById(view, 2131362338);
        if (contentTv != null) {
            id = 2131363239;
            TextView titleTv = (TextView) ViewBindings.findChildViewById(view, 2131363239);
            if (titleTv != null) {
                this.binding = new ChargeReportItem1Binding((LinearLayout) view, contentTv, titleTv);
                // Index 1 feeds the title and index 0 the content. An absent attribute throws
                // inside its own try block, leaving that text as the layout defines it.
                TypedArray array = context.obtainStyledAttributes(attrs, attrIds);
                Intrinsics.checkNotNullExpressionValue(
                        array,
                        "context.obtainStyledAttr\u2026leable.ChargeReportItem1)"
                );
                {
                    try {
                        String value = TypedArrayKt.getStringOrThrow(array, 1);
                        titleTv.setText(value);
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
                array.recycle();
                return;
            }
        }
        // Names the first child id that was not found; binding stays unassigned on this path.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The getters return the bound TextViews directly, so callers can change the text after
     * construction.
     */
    public final TextView getContentTv() {
        TextView contentTv = ChargeReportItem1.this.binding.contentTv;
        Intrinsics.checkNotNullExpressionValue(
                contentTv,
                "binding.contentTv"
        );
        return contentTv;
    }


    public final TextView getTitleTv() {
        TextView titleTv = ChargeReportItem1.this.binding.titleTv;
        Intrinsics.checkNotNullExpressionValue(
                titleTv,
                "binding.titleTv"
        );
        return titleTv;
    }

    public final ChargeReportItem1Binding getBinding() {
        return this.binding;
    }
}
