package app.virus

import com.mirevik.optimize.booster.junkcleaner.master.virus.db.VirusEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class HeaderSubmitCoroutine(
    private val items: List<VirusEntity>?,
    private val adapter: VirusListAdapter,
) : suspend (CoroutineScope) -> Unit {
    /** The form the list observers launch: the body of a coroutine on the given scope. */
    constructor(items: List<VirusEntity>?, adapter: VirusListAdapter, completion: Continuation<*>?) : this(items, adapter)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()
    /**
     * The header always comes first, so a null list still shows a header with a count of 0;
     * submitList is called on Main.
     */
    suspend fun invokeSuspend() {
        val newList = if (items == null) {
            // Header item only
            listOf(ItemBase.GeneratedItem())
        } else {
            // Header first, then the entities
            val header = listOf(ItemBase.GeneratedItem())
            header + items.map { ItemBase.EntityItem(it) }
        }
        withContext(Dispatchers.Main) {
            adapter.submitList(newList)
        }
    }
}
