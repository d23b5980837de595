/*
 * Shows the billing header in one of two states: purchased, with an expiration label, or not
 * purchased, with a clickable inner layout. The constructor inflates the layout, requires the
 * image, inner layout and label, and attaches a click handler to the inner layout. Callers then
 * use setPurchased to pick the state and setDate to fill the label. The two calls are independent,
 * so the label text only shows once setPurchased(true) has made it visible.
 */
package com.mirevik.optimize.booster.junkcleaner.master.billing;

import app.callanix.ClickHandler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.DualRelativeBinding;

import com.mirevik.optimize.booster.junkcleaner.master.R;

import kotlin.Unit;

import java.text.SimpleDateFormat;

import kotlin.jvm.functions.Function0;

public final class BillingHeader extends FrameLayout {
    public final DualRelativeBinding binding;

    /**
     * Stored callback, exposed only through its getter and setter here.
     */
    public Function0<Unit> billingBtnClick;

    public BillingHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater from = LayoutInflater.from(context);
        View inflate = from.inflate(R.layout.billing_header, this, false);
        addView(inflate);
        // i tracks the ID currently being looked up, so the thrown message names the missing
        // child.
        int i = R.id.image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image);
        if (imageView != null) {
            i = R.id.innerLayout;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.innerLayout);
            if (relativeLayout != null) {
                i = R.id.label;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.label);
                if (textView != null) {
                    this.binding = new DualRelativeBinding((RelativeLayout) inflate, imageView, relativeLayout, textView);

                    relativeLayout.setOnClickListener(new ClickHandler(this, 2));

                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final Function0<Unit> getBillingBtnClick() {
        return this.billingBtnClick;
    }

    public final void setBillingBtnClick(Function0<Unit> function0) {
        this.billingBtnClick = function0;
    }

    /**
     * time is in epoch milliseconds; SimpleDateFormat accepts the boxed Long as a Number and
     * formats it in the default time zone.
     */
    public final void setDate(long time) {
        String format = new SimpleDateFormat("yyyy/MM/dd").format(Long.valueOf(time));
        this.binding.label.setText("Expiration Date: " + format);
    }

    /**
     * The two branches mirror each other: true hides innerLayout and shows label, false does the
     * reverse, and each sets its own icon.
     */
    public final void setPurchased(boolean purchase) {
        if (purchase) {
            this.binding.image.setImageResource(R.drawable.ic_me_got);
            this.binding.innerLayout.setVisibility(View.GONE);
            this.binding.label.setVisibility(View.VISIBLE);
        } else {
            this.binding.image.setImageResource(R.drawable.ic_no_got);
            this.binding.innerLayout.setVisibility(View.VISIBLE);
            this.binding.label.setVisibility(View.GONE);
        }
    }
}
