/*
 * Writes each emitted purchase state into the app preferences' isPurchased field.
 */
package app.observer

import com.mirevik.optimize.booster.junkcleaner.master.App
import kotlinx.coroutines.flow.FlowCollector

class PurchaseStateCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        App.getPrefs().isPurchased = value
    }
}
