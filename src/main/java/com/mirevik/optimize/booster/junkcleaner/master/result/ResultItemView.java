/*
 * A card view that inflates item_result_main into itself, binds an icon and three text views into
 * a TripleTextBinding, and fills them from the ResultItemView styled attributes given in XML.
 * Afterwards three property setters each push a value into one bound text view and also cache it
 * in a field. The getters return those cached values, not what the views currently show.
 */
package com.mirevik.optimize.booster.junkcleaner.master.result;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.TripleTextBinding;
import kotlin.jvm.internal.Intrinsics;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.google.android.material.card.MaterialCardView;

public final class ResultItemView extends MaterialCardView {
    public final TripleTextBinding binding;

    public CharSequence titleText;

    public CharSequence contentText;

    public String btnText;

    public ResultItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // The two-argument inflate attaches the layout's children directly to this card, which is
        // why the lookups below search this rather than a separate root.
        LayoutInflater.from(context).inflate(R.layout.item_result_main, this);
        // i always holds the ID currently being looked up, so the exception at the end names the
        // first child that was not found.
        int i = R.id.srt_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(this, R.id.srt_text);
        if (textView != null) {
            i = 2131362338;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(this, 2131362338);
            if (textView2 != null) {
                i = R.id.title_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(this, R.id.title_icon);
                if (imageView != null) {
                    i = 2131363239;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(this, 2131363239);
                    if (textView3 != null) {
                        this.binding = new TripleTextBinding(this, textView, textView2, imageView, textView3);
                        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ResultItemView);
                        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr\u2026styleable.ResultItemView)");
                        // Attribute index 2 is the icon; without it the platform's default app
                        // icon is shown.
                        imageView.setImageResource(obtainStyledAttributes.getResourceId(2, android.R.drawable.sym_def_app_icon));
                        // getString returns null for an absent attribute, which leaves that text
                        // view empty.
                        textView3.setText(obtainStyledAttributes.getString(3));
                        textView.setText(obtainStyledAttributes.getString(0));
                        textView2.setText(obtainStyledAttributes.getString(1));
                        // Recycling must follow the last read from the typed array.
                        obtainStyledAttributes.recycle();
                        // The cached fields start empty even when XML supplied text, so a getter
                        // called before its setter returns an empty string.
                        this.titleText = "";
                        this.contentText = "";
                        this.btnText = "";
                        return;
                    }
                }
            }
        }
        String resourceName = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final TripleTextBinding getBinding() {
        return this.binding;
    }

    public final String getBtnText() {
        return this.btnText;
    }

    public final CharSequence getContentText() {
        return this.contentText;
    }

    public final CharSequence getTitleText() {
        return this.titleText;
    }

    /**
     * All three setters throw on null, update a bound text view and then cache the value:
     * setBtnText writes binding.titleText, setContentText binding.subtitleText and setTitleText
     * binding.valueText.
     */
    public final void setBtnText(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.binding.titleText.setText(str);
        this.btnText = str;
    }

    public final void setContentText(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "value");
        this.binding.subtitleText.setText(charSequence);
        this.contentText = charSequence;
    }

    public final void setTitleText(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "value");
        this.binding.valueText.setText(charSequence);
        this.titleText = charSequence;
    }
}
