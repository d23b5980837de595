/*
 * Runs the given scan fragment's progress animation as one suspending step.
 */
package app.virus

import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusScanFragment

internal class ScanStartCoroutine(private val fragment: VirusScanFragment) {
    suspend fun invokeSuspend() {
        VirusScanFragment.runProgressAnimation(fragment)
    }
}
