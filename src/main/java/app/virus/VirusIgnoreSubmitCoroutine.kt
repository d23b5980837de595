/*
 * Turns a list of ignored virus entities into VirusEntryItem rows and hands them to
 * VirusIgnoreAdapter. The mapping runs on the caller's dispatcher and the submission on the main
 * thread.
 */
package app.virus

import app.virus.VirusEntryBase.VirusEntryItem
import com.mirevik.optimize.booster.junkcleaner.master.virus.db.VirusEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class VirusIgnoreSubmitCoroutine(
    private val items: List<VirusEntity>?,
    private val adapter: VirusIgnoreAdapter,
) : suspend (CoroutineScope) -> Unit {
    /** The form the list observers launch: the body of a coroutine on the given scope. */
    constructor(items: List<VirusEntity>?, adapter: VirusIgnoreAdapter, completion: Continuation<*>?) : this(items, adapter)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()
    suspend fun invokeSuspend() {
        // A null list becomes an empty one, so submitting it clears the adapter instead of leaving
        // old rows in place.
        val newList = if (items == null) {
            emptyList<VirusEntryItem>()
        } else {
            items.map { VirusEntryItem(it) }
        }
        // ListAdapter.submitList is meant to be called from the main thread, so only the
        // submission switches dispatchers.
        withContext(Dispatchers.Main) {
            adapter.submitList(newList)
        }
    }
}
