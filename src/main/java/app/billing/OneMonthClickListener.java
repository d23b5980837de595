/*
 * Click handler for the one-month product view. It moves the selection to that view within the
 * shared product list and records "1_month" as the fragment's selectedPlan, which is the value
 * PurchaseClickListener later reads to log the event and look up the SKU.
 */
package app.billing;

import android.view.View;

import com.mirevik.optimize.booster.junkcleaner.master.billing.BillingProductView;

import java.util.ArrayList;

public final class OneMonthClickListener implements View.OnClickListener {
    public final BillingProductView f$0;
    public final BillingDialogFragment f$1;
    public final ArrayList f$2;

    public OneMonthClickListener(BillingProductView billingProductView, BillingDialogFragment billingDialogFragment, ArrayList arrayList) {
        this.f$0 = billingProductView;
        this.f$1 = billingDialogFragment;
        this.f$2 = arrayList;
    }

    @Override
    public final void onClick(View view) {
        BillingProductView this_apply = this.f$0;
        BillingDialogFragment this$0 = this.f$1;
        ArrayList productViewList = this.f$2;
        int i = BillingDialogFragment.fragmentCount;
        // Each captured value is checked for null first, and a null throws before the selection or
        // the plan changes.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productViewList, "$productViewList");
        BillingDialogFragment.updateSelection(this_apply, productViewList);
        this$0.selectedPlan = "1_month";
    }
}
