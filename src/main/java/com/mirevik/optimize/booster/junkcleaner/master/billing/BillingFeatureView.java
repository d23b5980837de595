/*
 * Inflates a billing feature row into this frame and fills its icon and title from the view's XML
 * attributes. The constructor first looks up the required child views and throws if one is
 * missing. It then reads the styleable attributes and applies each one separately, so an absent
 * text or icon leaves the layout's own default in place.
 */
package com.mirevik.optimize.booster.junkcleaner.master.billing;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.TypedArrayKt;
import androidx.viewbinding.ViewBindings;

import app.binding.ImageLinearBinding2;

import com.mirevik.optimize.booster.junkcleaner.master.R;

public final class BillingFeatureView extends FrameLayout {
    public final ImageLinearBinding2 binding;

    public BillingFeatureView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater from = LayoutInflater.from(context);
        View inflate = from.inflate(R.layout.billing_feature_view, this, false);
        addView(inflate);
        // i always holds the ID being looked up, so the exception below names whichever child was
        // missing.
        int i = R.id.icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.icon);
        if (imageView != null) {
            i = R.id.title;
            TextView text = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
            if (text != null) {
                this.binding = new ImageLinearBinding2((LinearLayout) inflate, imageView, text);
                TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.BillingFeatureView);
                try {
                    // Attribute index 1 is the title text; getStringOrThrow throws when it is
                    // unset, and the catch still lets the icon be applied.
                    text.setText(TypedArrayKt.getStringOrThrow(obtainStyledAttributes, 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Attribute index 0 is the icon drawable resource; a missing value throws and
                    // is only logged.
                    int resourceIdOrThrow = TypedArrayKt.getResourceIdOrThrow(obtainStyledAttributes, 0);
                    ImageLinearBinding2 b = this.binding;
                    ImageView imageView2 = b.imageView;
                    imageView2.setImageResource(resourceIdOrThrow);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Recycled after both reads, whether or not either threw.
                obtainStyledAttributes.recycle();

                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
