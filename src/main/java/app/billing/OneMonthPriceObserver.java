/*
 * Fills the monthly product view from each SkuDetails update: the title comes from resources,
 * followed by the currency code and the converted price, and then a OneMonthClickListener is
 * attached with the same view, fragment and product list. A null update still redraws the view,
 * with an empty currency code and a price of 0.0.
 */
package app.billing;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.SkuDetails;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.billing.BillingProductView;

import app.binding.BillingPageBinding;

import java.util.ArrayList;

public final class OneMonthPriceObserver implements Observer {
    public final BillingPageBinding f$0;
    public final BillingDialogFragment f$1;
    public final ArrayList f$2;

    public OneMonthPriceObserver(BillingPageBinding billingPageBinding, BillingDialogFragment billingDialogFragment, ArrayList arrayList) {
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
        BillingProductView productView = this_apply.productMonthly;
        String string = this$0.getString(R.string.billing_product_1_month);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.billing_product_1_month)");
        productView.setTitleText(string);
        String string2 = skuDetails == null ? null : skuDetails.getPriceCurrencyCode();
        if (string2 == null) {
            string2 = "";
        }
        productView.setPriceCurrencyText(string2);
        // String.valueOf prints the float in its shortest form, so if microsToAmount returns 4.99f
        // the text is "4.99", and a null update gives "0.0".
        String string3 = String.valueOf(skuDetails == null ? 0.0f : this$0.microsToAmount(skuDetails.getPriceAmountMicros()));
        if (string3 == null) {
            string3 = "";
        }
        productView.setPriceText(string3);
        // The listener is replaced on every update, so the click handler holds this observer's
        // view, fragment and list.
        productView.setOnClickListener(new OneMonthClickListener(productView, this$0, productViewList));
    }
}
