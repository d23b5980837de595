package com.mirevik.optimize.booster.junkcleaner.master.charging

import kotlinx.coroutines.channels.ProducerScope

/**
 * Body of the charging screen's status flow: ChargingStateCollector sends the power and battery
 * broadcast actions into the flow until it is closed. The second argument is the unused
 * continuation slot of the compiled lambda.
 */
class BroadcastActionProducer(
    private val fragment: ChargingFragment,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (ProducerScope<String>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: ProducerScope<String>) {
        // The collector never sends null (actions are checked non-empty first).
        ChargingStateCollector(fragment).collect(scope as ProducerScope<String?>)
    }
}
