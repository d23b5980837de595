/*
 * Handles the two buttons of the billing dialog, chosen by mode. Mode 0 logs an event for the
 * fragment's selectedPlan, then looks that plan up in the data source's skuDetailsMap. If current
 * SkuDetails are found, it builds BillingFlowParams from them and launches a
 * LaunchBillingFlowCoroutine on the data source's scope with the activity. Any other mode opens
 * the terms web page through AdUtilsKt.openWebPage.
 */
package app.billing;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.mirevik.optimize.booster.junkcleaner.master.billing.BillingDataSource;

import app.battery2.AdUtilsKt;
import app.battery2.EventLogger;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Arrays;
import java.util.Objects;

public final class PurchaseClickListener implements View.OnClickListener {
    public final int mode;
    public final BillingDialogFragment f$0;

    public PurchaseClickListener(BillingDialogFragment billingDialogFragment, int mode) {
        this.mode = mode;
        f$0 = billingDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode)
        {
            case 0:
                BillingDialogFragment this_apply = f$0;
                int i = BillingDialogFragment.fragmentCount;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_apply, "this$0");
                String str = this_apply.selectedPlan;
                // Switches on the string's hash first and then confirms with equals, so only the
                // exact plans "1_year", "3_month" and "1_month" log an event. Any other value logs
                // nothing but still goes on to the purchase lookup.
                int hashCode = str.hashCode();
                if (hashCode != -933110542) {
                    if (hashCode != 841896820) {
                        if (hashCode == 1494267787 && str.equals("1_year")) {
                            EventLogger.instance.logEvent2("VIP_1Y_SUB");
                        }
                    } else if (str.equals("3_month")) {
                        EventLogger.instance.logEvent2("VIP_3M_SUB");
                    }
                } else if (str.equals("1_month")) {
                    EventLogger.instance.logEvent2("VIP_1M_SUB");
                }
                BillingViewModel viewModel = this_apply.getViewModel();
                FragmentActivity requireActivity = this_apply.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // selectedPlan doubles as the SKU id, so a plan must match a key of skuDetailsMap
                // for a purchase to start.
                String sku = this_apply.selectedPlan;
                Objects.requireNonNull(viewModel);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sku, "sku");
                BillingDataSource billingDataSource = viewModel.billingDataSource;
                String[] skus = new String[0];
                Objects.requireNonNull(billingDataSource);
                MutableStateFlow<SkuDetails> skuDetailsFlow = billingDataSource.skuDetailsMap.get(sku);
                // Nothing is launched when the SKU is unknown or its flow still holds null, so a
                // tap before the details load does nothing beyond the logged event.
                Object obj = skuDetailsFlow == null ? null : skuDetailsFlow.getValue();
                if (obj != null) {
                    BillingFlowParams.Builder newBuilder = BillingFlowParams.newBuilder();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder()");
                    newBuilder.setSkuDetails((SkuDetails) obj);
                    // The extra SKU list passed to the coroutine is always empty here.
                    String[] copyOf = Arrays.copyOf(skus, 0);
                    kotlinx.coroutines.BuildersKt.launch(billingDataSource.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LaunchBillingFlowCoroutine(billingDataSource, copyOf, newBuilder, requireActivity, null));
                }
                break;
            default:
                this_apply = f$0;
                i = BillingDialogFragment.fragmentCount;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_apply, "this$0");

                AdUtilsKt.openWebPage(this_apply, "https://app.example/terms");
                break;
        }
    }
}
