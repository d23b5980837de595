/*
 * A clickable row with an icon and two text views, whose initial texts and icon come from the
 * HomeItemView1 XML attributes. The constructor inflates the row and binds its three children. It
 * then reads each attribute on its own, so a missing attribute leaves only that view as the layout
 * defines it. After construction, setState shows or hides the tips view and setOnItemClickListener
 * makes the whole row clickable. setBinding can swap the binding, and the accessors and click
 * setter then follow the new one.
 */
package com.mirevik.optimize.booster.junkcleaner.master.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.TypedArrayKt;
import androidx.viewbinding.ViewBindings;

import app.binding.ImageTextPairBinding;
import kotlin.jvm.internal.Intrinsics;

import com.mirevik.optimize.booster.junkcleaner.master.R;

public final class HomeItemView1 extends FrameLayout {
    /** The constant the shared click dispatchers (app/observer ViewClickListener) read. */
    public static final int DEFAULT_VALUE = 0;

    public ImageTextPairBinding binding;

    public HomeItemView1(Context context, AttributeSet attr) {
        super(context, attr, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        View viewAInflate = LayoutInflater.from(context).inflate(2131558602, this, false);
        addView(viewAInflate);
        // i holds the id being looked up, so the exception can name the first missing child view.
        int i = 2131362501;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewAInflate, 2131362501);
        if (imageView != null) {
            i = 2131363231;
            TextView textView = (TextView) ViewBindings.findChildViewById(viewAInflate, 2131363231);
            if (textView != null) {
                i = 2131363239;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewAInflate, 2131363239);
                if (textView2 != null) {
                    ImageTextPairBinding imageTextPairBinding = new ImageTextPairBinding((RelativeLayout) viewAInflate, imageView, textView, textView2);
                    this.binding = imageTextPairBinding;
                    // Reads this view's attribute set against the HomeItemView1 styleable; the
                    // array is recycled below once all reads are done.
                    TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attr, R.styleable.HomeItemView1);
                    Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "context.obtainStyledAttr\u2026.styleable.HomeItemView1)");
                    // getStringOrThrow throws when the attribute is absent. Each read has its own
                    // try, so the remaining attributes are still applied. Index 3 goes to the
                    // third looked-up view, and indices 0 and 1 fill the icon and titleText below.
                    try {
                        textView2.setText(TypedArrayKt.getStringOrThrow(typedArrayObtainStyledAttributes, 3));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        imageTextPairBinding.icon.setImageResource(TypedArrayKt.getResourceIdOrThrow(typedArrayObtainStyledAttributes, 0));
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    try {
                        imageTextPairBinding.titleText.setText(TypedArrayKt.getStringOrThrow(typedArrayObtainStyledAttributes, 1));
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    // Reached after every read, including failed ones, since all their exceptions
                    // are caught above.
                    typedArrayObtainStyledAttributes.recycle();
                    Color.parseColor("#FF029E50");
                    Color.parseColor("#FFCD0707");
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewAInflate.getResources().getResourceName(i)));
    }

    public final ImageTextPairBinding getBinding() {
        return this.binding;
    }

    public final ImageView getIconIv() {
        ImageView icon = this.binding.icon;
        Intrinsics.checkNotNullExpressionValue(icon, "binding.iconIv");
        return icon;
    }

    /**
     * Returns the binding's titleText view, which is the one setState shows, hides and rewrites.
     */
    public final TextView getTipsTv() {
        TextView tipsTv = this.binding.titleText;
        Intrinsics.checkNotNullExpressionValue(tipsTv, "binding.tipsTv");
        return tipsTv;
    }

    /**
     * Returns the binding's subtitleText view, which is filled from attribute index 3 in the
     * constructor.
     */
    public final TextView getTitleTv() {
        TextView titleTv = this.binding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(titleTv, "binding.titleTv");
        return titleTv;
    }

    /**
     * Replacing the binding redirects the getters and the click setter to the new views, but does
     * not add them to this layout.
     */
    public final void setBinding(ImageTextPairBinding imageTextPairBinding) {
        Intrinsics.checkNotNullParameter(imageTextPairBinding, "<set-?>");
        this.binding = imageTextPairBinding;
    }

    /**
     * The listener is set on the binding's root view, so it covers the whole inflated row.
     */
    public final void setOnItemClickListener(View.OnClickListener l) {
        Intrinsics.checkNotNullParameter(l, "l");
        this.binding.rootView.setOnClickListener(l);
    }

    /**
     * Type 1 hides the tips view as INVISIBLE, which keeps its space, and clears its text. Types 2
     * and 3 make it VISIBLE with tipsText. Any other type leaves it unchanged.
     */
    public final void setState(int type, String tipsText) {
        Intrinsics.checkNotNullParameter(tipsText, "tipsText");
        if (type != 1) {
            if (type == 2 || type == 3) {
                getTipsTv().setVisibility(0);
                getTipsTv().setText(tipsText);
                return;
            }
            return;
        }
        getTipsTv().setVisibility(4);
        getTipsTv().setText("");
    }
}
