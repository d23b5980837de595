/*
 * Starts a Play Billing purchase flow for the given SKUs. If the user already holds exactly one
 * subscription for them, the flow is set up as a replacement using that purchase's token. A
 * successful launch is reported on the selected-SKU flow. The class wraps the call as a coroutine
 * body that ignores its scope.
 */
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

    // Zero held subscriptions means a plain purchase. Two or more leave the builder unchanged, so
    // that case also launches as a plain purchase.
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
    // The activity must not be null here, because `!!` throws before any launch.
    val billingResult = billingClient.launchBillingFlow(activity!!, flowParams.build())
    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
        // Only an OK response code emits true; other codes emit nothing.
        _isSkuSelected.emit(true)
    } else {
        BillingDataSource.Companion
        billingResult.debugMessage
    }
}

/** The purchase launch as the coroutine body PurchaseClickListener starts in the data source's scope. */
class LaunchBillingFlowCoroutine(
    private val source: BillingDataSource,
    private val sku: Array<String>,
    private val flowParams: BillingFlowParams.Builder,
    private val activity: Activity?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        source.launchBillingFlowCoroutine(sku, flowParams, activity)
}
