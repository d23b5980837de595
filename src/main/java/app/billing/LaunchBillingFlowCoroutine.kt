package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.mirevik.optimize.booster.junkcleaner.master.billing.BillingDataSource

suspend fun BillingDataSource.launchBillingFlowCoroutine(
    sku: Array<String>,
    flowParams: BillingFlowParams.Builder,
    activity: Activity?
) {
    val heldSubscriptions = queryPurchases(sku, BillingClient.SkuType.SUBS)

    // No held subscription means a fresh purchase, and exactly one is replaced by its token. With
    // several, no update parameters are set.
    when (heldSubscriptions.size) {
        0 -> {}
        1 -> {
            // Replace the one subscription already held
            flowParams.setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldSkuPurchaseToken(heldSubscriptions[0].purchaseToken)
                    .build()
            )
        }
        else -> {
            BillingDataSource.Companion
            heldSubscriptions.size
        }
    }
    // A null activity throws NullPointerException before the flow launches.
    val billingResult = billingClient.launchBillingFlow(activity!!, flowParams.build())
    // Only an OK response marks a SKU as selected; other codes emit nothing.
    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
        _isSkuSelected.emit(true)
    } else {
        BillingDataSource.Companion
        billingResult.debugMessage
    }
}
