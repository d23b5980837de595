/*
 * Narrows an untyped flow to SkuDetails, casting each value and passing on only the non-null ones.
 */
package app.billing

import com.android.billingclient.api.SkuDetails
import kotlinx.coroutines.flow.FlowCollector

class SkuDetailsCollector(
    @JvmField val downstream: FlowCollector<SkuDetails>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val details = value as SkuDetails?
        if (details != null) downstream.emit(details)
    }
}
