/*
 * Handles a system sync request by logging a PERFORM_SYNC event and returning at once. A
 * background coroutine then waits 20 seconds and calls ensureSyncAccount on the context. The
 * provider, extras and sync result are never read.
 */
package account

import android.accounts.Account
import android.content.AbstractThreadedSyncAdapter
import android.content.ContentProviderClient
import android.content.Context
import android.content.SyncResult
import android.os.Bundle
import app.battery2.EventLogger
import app.init2.ensureSyncAccount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SyncAdapter(context: Context, autoInitialize: Boolean) :
    AbstractThreadedSyncAdapter(context, autoInitialize) {

    init {
        // The class name is resolved here but not used
        SyncAdapter::class.simpleName
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later syncs can still
     * launch on it.
     */
    private val scope =
        CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun onPerformSync(
        account: Account?,
        extras: Bundle?,
        authority: String?,
        provider: ContentProviderClient?,
        syncResult: SyncResult?,
    ) {
        EventLogger.logEvent2("PERFORM_SYNC")
        scope.launch {
            // The wait starts after onPerformSync has already returned. An exception from
            // ensureSyncAccount is printed and does not reach the scope.
            delay(20000L)
            try {
                context.ensureSyncAccount()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
