/*
 * Stores whether any of three purchase flows reports true, re-evaluating after every flow has
 * emitted once and again on each later change.
 */
package app.observer

import com.mirevik.optimize.booster.junkcleaner.master.billing.BillingDataSource
import kotlinx.coroutines.flow.combine

@Suppress("UNCHECKED_CAST")
suspend fun queryPurchase() {
    return BillingDataSource.instance().run {
        combine(
            purchaseFlow("1_month"),
            purchaseFlow("3_month"),
            purchaseFlow("1_year"),
            PurchaseFlagsCombiner(null) as suspend (Boolean, Boolean, Boolean) -> Boolean
        )
            .collect(PurchaseStateCollector())
    }
}
