/*
 * Runs as a suspend block on a coroutine scope: it resumes the given fragment's scan animations,
 * waits three seconds, then calls completeScan on the same fragment, and the scope argument is not
 * used.
 */
package com.mirevik.optimize.booster.junkcleaner.master.braviro

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class BraviRoUsagePermissionCoroutine(private val fragment: BraviRoScanFragment) : suspend (CoroutineScope) -> Unit {
    /** The form BraviRoEventHandler launches: the continuation argument is the launcher's, unused here. */
    constructor(fragment: BraviRoScanFragment, completion: Continuation<Unit>?) : this(fragment)


    override suspend fun invoke(scope: CoroutineScope) {
        BraviRoScanFragment.resumeScanAnimations(fragment)
        delay(3000L)
        BraviRoScanFragment.completeScan(fragment)
    }
}
