/*
 * Invoking the runner with a coroutine scope makes the owning fragment show its result page.
 */
package com.mirevik.optimize.booster.junkcleaner.master.cpu

import kotlinx.coroutines.CoroutineScope

class TallaRixRunner(private val fragment: TallaRixFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.showResultPage()
    }
}
