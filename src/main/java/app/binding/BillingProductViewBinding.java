/*
 * Holds the six views of one product card, handed in by the caller in constructor order, and
 * getRoot returns the outer LinearLayout. Four of the views are TextViews passed side by side, so
 * their order alone decides which text lands where.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Views of billing_product_view, in the order BillingProductView passes them. */
public final class BillingProductViewBinding implements ViewBinding {
    @NonNull public final LinearLayout rootLayout;
    @NonNull public final TextView priceCurrency;
    @NonNull public final TextView priceMonth;
    @NonNull public final TextView priceText;
    @NonNull public final TextView title;
    @NonNull public final RelativeLayout titleLayout;

    /**
     * titleLayout is a RelativeLayout inside the card, not the root.
     */
    public BillingProductViewBinding(@NonNull LinearLayout rootLayout, @NonNull TextView priceCurrency, @NonNull TextView priceMonth,
            @NonNull TextView priceText, @NonNull TextView title, @NonNull RelativeLayout titleLayout) {
        this.rootLayout = rootLayout;
        this.priceCurrency = priceCurrency;
        this.priceMonth = priceMonth;
        this.priceText = priceText;
        this.title = title;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
