/*
 * A row with an icon and three text views, whose texts and icon are read from the HomeItemView2
 * XML attributes when the view is built. The constructor inflates the row and binds its four
 * children in order. It applies each attribute in its own try block, so a missing one leaves only
 * that view unset, and then stores the label and value views in fields. After that the class only
 * exposes those views and forwards a click listener to the row's root.
 */
package com.mirevik.optimize.booster.junkcleaner.master.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.TypedArrayKt;
import androidx.viewbinding.ViewBindings;

import app.binding.IconTextRowBinding;
import kotlin.jvm.internal.Intrinsics;

import com.mirevik.optimize.booster.junkcleaner.master.R;

public final class HomeItemView2 extends FrameLayout {

    public final IconTextRowBinding binding;
    /**
     * The same TextView as binding.label, stored once at construction for callers.
     */
    public final TextView contextTv;
    /**
     * The same TextView as binding.value.
     */
    public final TextView tipsTv;

    public HomeItemView2(Context context, AttributeSet attr) {
        super(context, attr, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        View viewAInflate = LayoutInflater.from(context).inflate(2131558603, this, false);
        addView(viewAInflate);
        // i holds the id being looked up, so the exception can name the first missing child; the
        // lookups stop at the first null.
        int i = 2131362338;
        TextView textView = (TextView) ViewBindings.findChildViewById(viewAInflate, 2131362338);
        if (textView != null) {
            i = 2131362501;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewAInflate, 2131362501);
            if (imageView != null) {
                i = 2131363231;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewAInflate, 2131363231);
                if (textView2 != null) {
                    i = 2131363239;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(viewAInflate, 2131363239);
                    if (textView3 != null) {
                        this.binding = new IconTextRowBinding((RelativeLayout) viewAInflate, textView, imageView, textView2, textView3);
                        // Reads this view's attribute set against the HomeItemView2 styleable; the
                        // array is recycled after all four reads.
                        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attr, R.styleable.HomeItemView2);
                        Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "context.obtainStyledAttr\u2026.styleable.HomeItemView2)");
                        // Attribute index 4 goes to the last looked-up text view, while indices 0,
                        // 2 and 1 fill the label, value and icon below. A missing attribute throws
                        // and is caught here, so the other reads still run.
                        try {
                            textView3.setText(TypedArrayKt.getStringOrThrow(typedArrayObtainStyledAttributes, 4));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            this.binding.label.setText(TypedArrayKt.getStringOrThrow(typedArrayObtainStyledAttributes, 0));
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        try {
                            this.binding.value.setText(TypedArrayKt.getStringOrThrow(typedArrayObtainStyledAttributes, 2));
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                        try {
                            // getResourceIdOrThrow throws when no resource is given, which leaves
                            // the icon as the layout sets it.
                            this.binding.icon.setImageResource(TypedArrayKt.getResourceIdOrThrow(typedArrayObtainStyledAttributes, 1));
                        } catch (Exception e4) {
                            e4.printStackTrace();
                        }
                        // Reached after every read, since each failure is caught above.
                        typedArrayObtainStyledAttributes.recycle();
                        TextView contentTv = this.binding.label;
                        Intrinsics.checkNotNullExpressionValue(contentTv, "binding.contentTv");
                        // These fields are set after the attribute reads, so they point at views
                        // that already carry their XML text.
                        this.contextTv = contentTv;
                        TextView tipsTv = this.binding.value;
                        Intrinsics.checkNotNullExpressionValue(tipsTv, "binding.tipsTv");
                        this.tipsTv = tipsTv;
                        return;
                    }
                }
            }
        }
        // Construction fails because binding is final and the accessors depend on it.
        throw new NullPointerException("Missing required view with ID: ".concat(viewAInflate.getResources().getResourceName(i)));
    }

    public final IconTextRowBinding getBinding() {
        return this.binding;
    }

    public final TextView getContextTv() {
        return this.contextTv;
    }

    public final TextView getTipsTv() {
        return this.tipsTv;
    }

    public final void setOnItemClickListener(View.OnClickListener l) {
        Intrinsics.checkNotNullParameter(l, "l");
        // The listener is set on the binding root, so a tap anywhere in the row reaches it.
        this.binding.root.setOnClickListener(l);
    }
}
