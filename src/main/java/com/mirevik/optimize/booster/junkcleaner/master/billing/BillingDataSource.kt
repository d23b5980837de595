/*
 * Keeps a single Play Billing connection for the three subscriptions and exposes their details and
 * purchased states as flows. getInstance builds the object and starts the connection. When setup
 * succeeds, one background coroutine loads the SKU details and then the purchases.
 * onPurchasesUpdated marks new purchases as purchased, acknowledges them and launches their
 * consumption, and onResume reloads the purchases while the client is ready. The per-SKU
 * StateFlows are the shared state, read through isPurchased and getSkuDetailsFlow.
 */
package com.mirevik.optimize.booster.junkcleaner.master.billing

import android.app.Activity
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.billing.consumePurchaseCoroutine
import app.billing.launchBillingFlowCoroutine
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.mirevik.optimize.booster.junkcleaner.master.App
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The app's one connection to Play Billing: the three subscriptions' SkuDetails and purchase states as
 * flows. Every state starts unpaid and changes only on what the billing client reports.
 */
class BillingDataSource private constructor(context: Context) :
    PurchasesUpdatedListener, BillingClientStateListener, DefaultLifecycleObserver {

    /**
     * SupervisorJob keeps one failing query coroutine from cancelling the other coroutines in this
     * scope.
     */
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * setListener(this) routes every purchase update from the client to onPurchasesUpdated below.
     */
    @JvmField val billingClient: BillingClient =
        BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()

    /** Details of each subscription; null until the billing client answers. */
    @JvmField val skuDetailsMap: Map<String, MutableStateFlow<SkuDetails?>> = SKUS.associateWith { MutableStateFlow(null) }
    /**
     * Read-only view of the same flows, so readers cannot overwrite the details.
     */
    val skuDetailsStateMap: Map<String, StateFlow<SkuDetails?>> get() = skuDetailsMap

    /**
     * Has keys only for SKUS, and every flow starts false.
     */
    private val purchasedMap: Map<String, MutableStateFlow<Boolean>> = SKUS.associateWith { MutableStateFlow(false) }

    /** The purchases the last query returned. */
    @JvmField var purchases: @JvmSuppressWildcards List<Purchase> = emptyList()

    /**
     * Hold the codes of the latest queries and stay OK until a query answers.
     */
    var productDetailsResponseCode = BillingClient.BillingResponseCode.OK
    var purchasesResponseCode = BillingClient.BillingResponseCode.OK

    /** The SKUs of each new purchase. */
    val _trigger = MutableSharedFlow<List<String>>(extraBufferCapacity = 1)
    val purchaseFlow: MutableSharedFlow<List<String>> get() = _trigger
    /**
     * Like _trigger, extraBufferCapacity 1 lets one tryEmit succeed while no collector is waiting.
     */
    val _isSkuSelected = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /**
     * getValue throws NoSuchElementException for a SKU that is not in SKUS, and so do the aliases
     * below.
     */
    fun isPurchased(sku: String): Flow<Boolean> = purchasedMap.getValue(sku)
    fun productFlow(sku: String): Flow<Boolean> = isPurchased(sku)
    fun purchaseFlow(sku: String): Flow<Boolean> = isPurchased(sku)
    fun getSkuDetailsFlow(sku: String): Flow<SkuDetails?> = skuDetailsMap.getValue(sku)

    fun connectToPlayBillingService() {
        // The ready check avoids starting a second connection on a live client.
        if (!billingClient.isReady) billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // On a failed setup nothing is queried, so every flow keeps its current value.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        // Details and purchases load one after the other in a single coroutine.
        scope.launch {
            querySkuDetailsAsync()
            refreshPurchases()
        }
    }

    /**
     * The flows keep their last values; connectToPlayBillingService reconnects once the client is
     * no longer ready.
     */
    override fun onBillingServiceDisconnected() {}

    override fun onResume(owner: LifecycleOwner) {
        if (billingClient.isReady) scope.launch { refreshPurchases() }
    }

    suspend fun querySkuDetailsAsync() {
        val params = SkuDetailsParams.newBuilder().setSkusList(SKUS).setType(BillingClient.SkuType.SUBS).build()
        // Turns the callback into a suspend call, and the isActive check skips resuming a
        // continuation that was already cancelled.
        val (result, list) = suspendCancellableCoroutine<Pair<BillingResult, List<SkuDetails>?>> { cont ->
            billingClient.querySkuDetailsAsync(params) { r, l -> if (cont.isActive) cont.resume(r to l) }
        }
        productDetailsResponseCode = result.responseCode
        // Details for unknown SKUs are dropped, and a null list leaves the earlier details in
        // place.
        list?.forEach { skuDetailsMap[it.sku]?.value = it }
    }

    /** The purchases of the given type that hold any of [skus] (all purchases when [skus] is empty). */
    suspend fun queryPurchases(skus: Array<String>, type: String): List<Purchase> {
        val (result, list) = suspendCancellableCoroutine<Pair<BillingResult, List<Purchase>>> { cont ->
            billingClient.queryPurchasesAsync(type) { r, l -> if (cont.isActive) cont.resume(r to l) }
        }
        purchasesResponseCode = result.responseCode
        if (result.responseCode != BillingClient.BillingResponseCode.OK) return emptyList()
        // Example: with skus ["1_month"], a purchase holding ["1_year", "1_month"] is kept and one
        // holding only ["1_year"] is dropped.
        return list.filter { p -> skus.isEmpty() || p.skus.any { it in skus } }
    }

    private suspend fun refreshPurchases() {
        val list = queryPurchases(SKUS.toTypedArray(), BillingClient.SkuType.SUBS)
        purchases = list
        // Every SKU is recomputed, so one missing from the new list, or only pending, goes back to
        // false.
        SKUS.forEach { sku ->
            purchasedMap.getValue(sku).value =
                list.any { it.purchaseState == Purchase.PurchaseState.PURCHASED && sku in it.skus }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        // Cancelled or failed flows, and a null list, change nothing.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || list == null) return
        for (purchase in list) {
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
            // Marks the purchase at once without waiting for a query, and SKUs outside SKUS are
            // skipped.
            purchase.skus.forEach { purchasedMap[it]?.value = true }
            purchases = purchases + purchase
            if (!purchase.isAcknowledged) {
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                // The acknowledgement result is not checked.
                billingClient.acknowledgePurchase(params) {}
            }
            scope.launch { consumePurchaseCoroutine(purchase) }
        }
    }

    /** Starts the purchase of [sku]; nothing happens while its details are unknown. */
    fun launchBillingFlow(activity: Activity?, sku: String) {
        // With null details there is no purchase to start, so the method returns.
        val details = skuDetailsMap[sku]?.value ?: return
        val builder = BillingFlowParams.newBuilder().setSkuDetails(details)
        scope.launch { launchBillingFlowCoroutine(arrayOf(), builder, activity) }
    }

    /** Debug builds only: consumes every purchase the last query returned. */
    fun clearAcknowledgedPurchasesForTesting() {
        // Acts only on the list from the latest query or update, and ignores each consume result.
        purchases.forEach { purchase ->
            val params = com.android.billingclient.api.ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient.consumeAsync(params) { _, _ -> }
        }
    }

    companion object {
        val SKUS = listOf("1_month", "3_month", "1_year")

        /**
         * The volatile field together with the synchronized second check creates exactly one
         * instance across threads.
         */
        @Volatile private var sInstance: BillingDataSource? = null

        @JvmStatic
        fun getInstance(): BillingDataSource = sInstance ?: synchronized(this) {
            sInstance ?: BillingDataSource(App.appContext).also {
                sInstance = it
                // The connection starts inside the lock right after construction, so the first
                // caller also triggers setup.
                it.billingClient.startConnection(it)
            }
        }

        fun instance() = getInstance()

        @JvmStatic
        suspend fun consumePurchase(source: BillingDataSource, purchase: Purchase?) {
            // A null purchase is skipped.
            if (purchase != null) source.consumePurchaseCoroutine(purchase)
        }

        @JvmStatic
        suspend fun querySkuDetailsAsync(source: BillingDataSource) = source.querySkuDetailsAsync()

        @JvmStatic
        suspend fun getPurchases(source: BillingDataSource, skus: Array<String>?, type: String?): List<Purchase> =
            source.queryPurchases(skus ?: SKUS.toTypedArray(), type ?: BillingClient.SkuType.SUBS)
    }
}
