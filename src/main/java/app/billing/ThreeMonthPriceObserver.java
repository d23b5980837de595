/*
 * Fills the productYearly view with the three-month offer from each SkuDetails update: the title,
 * currency code, full price and a per-month figure from a third of the price. It then attaches a
 * MultiClickListener in mode 1 with the same view, fragment and product list. Unlike the one-year
 * observer, it does not mark the view selected.
 */
package app.billing;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.SkuDetails;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.billing.BillingProductView;

import app.binding.BillingPageBinding;
import app.listeners.MultiClickListener;

import java.util.ArrayList;
import java.util.Arrays;

public final class ThreeMonthPriceObserver implements Observer {
    public final BillingPageBinding f$0;
    public final BillingDialogFragment f$1;
    public final ArrayList f$2;

    public ThreeMonthPriceObserver(BillingPageBinding billingPageBinding, BillingDialogFragment billingDialogFragment, ArrayList arrayList) {
        this.f$0 = billingPageBinding;
        this.f$1 = billingDialogFragment;
        this.f$2 = arrayList;
    }

    @Override
    public final void onChanged(Object obj) {
        BillingPageBinding this_apply = this.f$0;
        BillingDialogFragment this$0 = this.f$1;
        ArrayList productViewList = this.f$2;
        SkuDetails skuDetails = (SkuDetails) obj;
        int i = BillingDialogFragment.fragmentCount;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productViewList, "$productViewList");
        BillingProductView productView = this_apply.productYearly;
        String string = this$0.getString(R.string.billing_product_3_month);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.billing_product_3_month)");
        productView.setTitleText(string);
        String string2 = skuDetails == null ? null : skuDetails.getPriceCurrencyCode();
        if (string2 == null) {
            string2 = "";
        }
        productView.setPriceCurrencyText(string2);
        float microsToAmount = skuDetails == null ? 0.0f : this$0.microsToAmount(skuDetails.getPriceAmountMicros());
        productView.setPriceText(String.valueOf(microsToAmount));
        Object[] objArr = new Object[1];
        String priceCurrencyCode = skuDetails.getPriceCurrencyCode();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(priceCurrencyCode, "it.priceCurrencyCode");
        String symbol = this$0.currencySymbol(priceCurrencyCode);
        // Divides by 3 and rounds to one decimal in the default locale. An amount of 8.99 gives
        // 2.9966…, which prints as "3.0".
        String format = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(microsToAmount / 3)}, 1));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        // The single format argument is the currency symbol joined directly to that figure, such
        // as "€3.0" when currencySymbol returns "€".
        objArr[0] = symbol + format;
        // string resource that takes the formatted monthly price
        String string3 = this$0.getString(2131951843, objArr);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.billi…\"%.1f\", priceAmount/3)}\")");
        productView.setPriceMonthText(string3);
        // The title, prices and listener are rewritten on each update, and the selected state is
        // left to whatever the click handlers set.
        productView.setOnClickListener(new MultiClickListener(productView, this$0, productViewList, 1));
    }
}
