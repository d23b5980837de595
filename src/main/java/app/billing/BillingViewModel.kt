/*
 * Holds the shared billing data source and turns its per-ID SKU details flows into LiveData that
 * skips null values.
 */
package app.billing

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.android.billingclient.api.SkuDetails
import com.mirevik.optimize.booster.junkcleaner.master.billing.BillingDataSource
import kotlinx.coroutines.flow.mapNotNull

class BillingViewModel : ViewModel() {
  @JvmField val billingDataSource: BillingDataSource = BillingDataSource.getInstance()

  fun getSkuDetailsLive(id: String): LiveData<SkuDetails> {
    // The !! throws when the map has no entry for id.
    val skuDetailsFlow = billingDataSource.skuDetailsStateMap[id]!!
    return skuDetailsFlow.mapNotNull { it }.asLiveData()
  }

}
