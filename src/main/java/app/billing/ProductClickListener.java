/*
 * One click handler is shared by two screens and chosen by mode; it holds its three captured
 * objects as Object. Mode 0 casts them to a billing product view, the billing fragment and the
 * product list, moves the selection to that view and sets the plan to "1_year". Any other mode
 * casts them to a JunkInfo, a JunkAdapter and a JunkDetailHolder and toggles the item's
 * all-checked flag. Objects of the wrong kind for the mode fail with ClassCastException on click.
 */
package app.billing;

import android.view.View;

import com.mirevik.optimize.booster.junkcleaner.master.billing.BillingProductView;

import app.junk.clean.JunkAdapter;
import app.junk.clean.JunkInfo;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;

public final class ProductClickListener implements View.OnClickListener {
    public final int mode;
    public final Object productView;
    public final Object owner;
    public final Object productViewList;

    public ProductClickListener(Object productView, Object owner, Object productViewList, int mode) {
        this.mode = mode;
        this.productView = productView;
        this.owner = owner;
        this.productViewList = productViewList;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                BillingProductView this_apply = (BillingProductView) productView;
                BillingDialogFragment this$0 = (BillingDialogFragment) owner;
                ArrayList productViewList = (ArrayList) this.productViewList;
                int fragmentCount = BillingDialogFragment.fragmentCount;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productViewList, "$productViewList");
                BillingDialogFragment.updateSelection(this_apply, productViewList);
                this$0.selectedPlan = "1_year";
                break;
            default:
                JunkInfo item = (JunkInfo) (productView);
                JunkAdapter junkAdapter = (JunkAdapter) owner;
                JunkAdapter.JunkDetailHolder junkDetailHolder = (JunkAdapter.JunkDetailHolder) (this.productViewList);

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(junkAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(junkDetailHolder, "this$1");
                try {
                    item.isAllChecked = !item.isAllChecked;
                    Function3 function3 = junkAdapter.onSelectionChanged;
                    if (function3 != null) {
                        // The callback gets the new flag, the item's type and the holder's layout
                        // position minus 2, so a holder at layout position 5 reports 3. The call
                        // is skipped when onSelectionChanged is null.
                        function3.invoke(Boolean.valueOf(item.isAllChecked), item.type, Integer.valueOf(junkDetailHolder.getLayoutPosition() - 2));
                    }
                } catch (Exception ignored) {
                }
                break;
        }

    }
}
