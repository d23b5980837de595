package charging

import com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The job app.observer.MultiObserver launches when power is connected on the charging screen: it
 * sets the screen up for charging. A suspend block in the form the Java observer launches.
 */
class ChargingStatusAction(private val fragment: ChargingFragment, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { fragment.initChargingView(true) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
