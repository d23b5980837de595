package app.billing

import com.android.billingclient.api.SkuDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on the non-null SkuDetails of the upstream flow
class SkuDetailsFlow(
    @JvmField val upstream: Flow<Any?>,
) : Flow<SkuDetails> {
    /**
     * Each collect starts a new upstream collection through a filtering collector.
     */
    override suspend fun collect(collector: FlowCollector<SkuDetails>) {
        upstream.collect(SkuDetailsCollector(collector))
    }
}
