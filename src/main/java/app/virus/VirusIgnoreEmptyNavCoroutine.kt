/*
 * Leaves the ignore-list screen once it has nothing to show. A null or empty list waits briefly
 * and then navigates up through the fragment's NavController, if it has one. Any non-empty list
 * ends the coroutine at once.
 */
package app.virus

import app.battery2.UiHelpers
import app.battery2.getNavController
import com.mirevik.optimize.booster.junkcleaner.master.virus.db.VirusEntity
import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusIgnoreListFragment
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class VirusIgnoreEmptyNavCoroutine(
    private val items: List<VirusEntity>?,
    private val fragment: VirusIgnoreListFragment,
) : suspend (CoroutineScope) -> Unit {
    /** The form the list observers launch: the body of a coroutine on the given scope. */
    constructor(items: List<VirusEntity>?, fragment: VirusIgnoreListFragment, completion: Continuation<*>?) : this(items, fragment)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()
    suspend fun invokeSuspend() {
        if (items != null && items.isNotEmpty()) {
            return
        }
        // If the launching scope is cancelled during this 200 ms pause, the coroutine ends before
        // navigating.
        delay(200L)
        val navController = fragment.getNavController()
        if (navController != null) {
            UiHelpers.navigateUpSafely(navController)
        }
    }
}
