package app.billing

import com.android.billingclient.api.Purchase
import com.mirevik.optimize.booster.junkcleaner.master.billing.BillingDataSource

/**
 * Only emits the SKUs; the purchase is not handed to the billing client here.
 */
suspend fun BillingDataSource.consumePurchaseCoroutine(purchase: Purchase) {
    // Publishes the SKUs of the consumed purchase
    _trigger.emit(purchase.skus)
}
