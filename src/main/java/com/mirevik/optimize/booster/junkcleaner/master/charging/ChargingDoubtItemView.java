/*
 * Custom row showing an icon, a title and a subtitle, all taken from the view's XML attributes.
 * The constructor inflates the row and requires its subtitle, icon and title views in that order,
 * then builds the binding. It reads the three styleable attributes in separate try blocks, so a
 * missing one leaves only its own view at the layout default. The binding is public and can be
 * replaced through setBinding.
 */
package com.mirevik.optimize.booster.junkcleaner.master.charging;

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

import app.binding.LinearTextRowBinding;

import com.mirevik.optimize.booster.junkcleaner.master.R;

public final class ChargingDoubtItemView extends FrameLayout {
    public LinearTextRowBinding binding;

    public ChargingDoubtItemView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater from = LayoutInflater.from(context);
        View inflate = from.inflate(R.layout.charging_doubt_item_view, this, false);
        addView(inflate);
        // i names the ID being searched, so the exception reports the first child that was absent.
        int i = R.id.subtitle;
        TextView t = (TextView) ViewBindings.findChildViewById(inflate, R.id.subtitle);
        if (t != null) {
            i = R.id.ic;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ic);
            if (imageView != null) {
                i = R.id.title;
                TextView t2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                if (t2 != null) {
                    // The binding takes the views in root, title, icon, subtitle order, which
                    // differs from the lookup order.
                    LinearTextRowBinding s = new LinearTextRowBinding((LinearLayout) inflate, t2, imageView, t);
                    this.binding = s;

                    TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ChargingDoubtItemView);
                    try {
                        // Attribute index 1 is the icon resource; below, index 2 is the subtitle
                        // and index 0 is the title.
                        int resourceIdOrThrow = TypedArrayKt.getResourceIdOrThrow(obtainStyledAttributes, 1);
                        imageView.setImageResource(resourceIdOrThrow);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        String stringOrThrow = TypedArrayKt.getStringOrThrow(obtainStyledAttributes, 2);
                        LinearTextRowBinding b3 = this.binding;
                        TextView textView = b3.subtitle;
                        textView.setText(stringOrThrow);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        String stringOrThrow2 = TypedArrayKt.getStringOrThrow(obtainStyledAttributes, 0);
                        LinearTextRowBinding b4 = this.binding;
                        TextView textView2 = b4.title;
                        textView2.setText(stringOrThrow2);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    // Recycled once after all three reads, including when each of them threw.
                    obtainStyledAttributes.recycle();

                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final LinearTextRowBinding getBinding() {
        return this.binding;
    }

    /**
     * Swapping the binding does not reapply the attributes, which were written only to the
     * constructor's views.
     */
    public final void setBinding(LinearTextRowBinding v) {
        this.binding = v;
    }
}
