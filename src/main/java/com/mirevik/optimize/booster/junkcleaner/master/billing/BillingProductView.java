/*
 * A selectable product card showing a title, a price, a currency and an optional per-month price.
 * The constructor inflates the card and checks its five required child views, then starts every
 * cached text at the empty string. Each setter stores its value in the matching field and writes
 * it to the matching TextView, so a getter returns whatever was last set rather than reading the
 * view. setSelect swaps the card and title backgrounds, and restyles the per-month text only after
 * setPriceMonthText has made that text visible.
 */
package com.mirevik.optimize.booster.junkcleaner.master.billing;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.BillingProductViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.R;

public final class BillingProductView extends FrameLayout {
    public BillingProductViewBinding binding;

    /**
     * Cached copies of the displayed strings; they start as "" and change only through their
     * setters.
     */
    public String titleText;

    public String priceText;

    public String priceCurrencyText;

    public String priceMonthText;

    public BillingProductView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater from = LayoutInflater.from(context);
        View inflate = from.inflate(R.layout.billing_product_view, this, false);
        addView(inflate);
        // i is updated before each lookup, so the exception names the first child that was not
        // found.
        int i = R.id.priceCurrency;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
        if (textView != null) {
            i = R.id.priceMonth;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (textView2 != null) {
                i = R.id.priceText;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (textView3 != null) {
                    i = R.id.title;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                    if (textView4 != null) {
                        i = R.id.titleLayout;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, i);
                        if (relativeLayout != null) {
                            this.binding = new BillingProductViewBinding((LinearLayout) inflate, textView, textView2, textView3, textView4, relativeLayout);

                            this.titleText = "";
                            this.priceCurrencyText = "";
                            this.priceText = "";
                            this.priceMonthText = "";

                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final BillingProductViewBinding getBinding() {
        return this.binding;
    }

    public final String getTitleText() {
        return this.titleText;
    }

    public final void setTitleText(String value) {
        this.titleText = value;
        this.binding.title.setText(value);
    }

    public final String getPriceText() {
        return this.priceText;
    }

    public final void setPriceText(String value) {
        this.priceText = value;
        this.binding.priceText.setText(value);
    }

    public final String getPriceCurrencyText() {
        return this.priceCurrencyText;
    }

    public final void setPriceCurrencyText(String value) {
        this.priceCurrencyText = value;
        this.binding.priceCurrency.setText(value);
    }

    public final String getPriceMonthText() {
        return this.priceMonthText;
    }

    /**
     * Unlike the other setters, this also forces priceMonth visible, which is what lets setSelect
     * style it.
     */
    public final void setPriceMonthText(String value) {
        this.priceMonthText = value;
        TextView perMonth = this.binding.priceMonth;
        perMonth.setVisibility(View.VISIBLE);
        perMonth.setText(value);
    }

    /**
     * select picks between two background pairs, and the root background and the title line always
     * change together.
     */
    public final void setSelect(boolean select) {
        this.binding.rootLayout.setBackgroundResource(select ? R.drawable.three_button : R.drawable.selector_per_weekly);
        this.binding.titleLayout.setBackgroundResource(select ? R.drawable.drawable_per_yearly_title_line : R.drawable.drawable_per_weekly_title_line);

        TextView perMonth = this.binding.priceMonth;
        // A hidden per-month line keeps its old color and typeface; for example, selecting a card
        // that never had setPriceMonthText called changes only the backgrounds.
        if ((perMonth.getVisibility() == View.VISIBLE)) {
            // The weight starts as normal and becomes bold only in the selected branch; the color
            // strings are parsed on every call.
            int i = Typeface.NORMAL;
            if (select) {
                perMonth.setTextColor(Color.parseColor("#FFF4C674"));
                i = Typeface.BOLD;
            } else {
                perMonth.setTextColor(Color.parseColor("#80FFFFFF"));
            }

            perMonth.setTypeface(Typeface.defaultFromStyle(i));
        }
    }

    /**
     * Replacing the binding sends all later setter calls to the new views; the cached strings are
     * not reapplied to them.
     */
    public final void setBinding(BillingProductViewBinding billingProductViewBinding) {
        this.binding = billingProductViewBinding;
    }
}
