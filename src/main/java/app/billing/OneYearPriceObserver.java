/*
 * Fills the productLifetime view with the one-year offer from each SkuDetails update: the title,
 * currency code, full price and a per-month figure built from a twelfth of that price. It then
 * marks this view selected and attaches a ProductClickListener in mode 0, which sets the
 * fragment's plan to "1_year" on click, so this offer is the one shown as chosen.
 */
package app.billing;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.SkuDetails;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.billing.BillingProductView;

import app.binding.BillingPageBinding;

import java.util.ArrayList;
import java.util.Arrays;

public final class OneYearPriceObserver implements Observer {
    public final BillingPageBinding f$0;
    public final BillingDialogFragment f$1;
    public final ArrayList f$2;

    public OneYearPriceObserver(BillingPageBinding billingPageBinding, BillingDialogFragment billingDialogFragment, ArrayList arrayList) {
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
        BillingProductView productView = this_apply.productLifetime;
        String string = this$0.getString(R.string.billing_product_1_year);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.billing_product_1_year)");
        productView.setTitleText(string);
        String string2 = skuDetails == null ? null : skuDetails.getPriceCurrencyCode();
        if (string2 == null) {
            string2 = "";
        }
        productView.setPriceCurrencyText(string2);
        // The converted amount is kept in a local so that the full price text and the per-month
        // division use the same value.
        float microsToAmount = skuDetails == null ? 0.0f : this$0.microsToAmount(skuDetails.getPriceAmountMicros());
        productView.setPriceText(String.valueOf(microsToAmount));
        String priceCurrencyCode = skuDetails.getPriceCurrencyCode();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(priceCurrencyCode, "it.priceCurrencyCode");
        String symbol = this$0.currencySymbol(priceCurrencyCode);
        // Divides the yearly amount by 12 and rounds to one decimal. An amount of 29.99 gives
        // 2.49916…, which prints as "2.5". The default locale picks the decimal separator, so some
        // locales show "2,5".
        String format = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(microsToAmount / 12)}, 1));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        // string resource that takes the formatted monthly price
        String string3 = this$0.getString(2131951843, symbol + format);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.billi…%.1f\", priceAmount/12)}\")");
        productView.setPriceMonthText(string3);
        productView.setSelect(true);
        productView.setOnClickListener(new ProductClickListener(productView, this$0, productViewList, 0));
    }
}
