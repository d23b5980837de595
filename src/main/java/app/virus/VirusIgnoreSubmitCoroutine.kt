package app.virus

import app.virus.VirusEntryBase.VirusEntryItem
import com.mirevik.optimize.booster.junkcleaner.master.virus.db.VirusEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class VirusIgnoreSubmitCoroutine(
    private val items: List<VirusEntity>?,
    private val adapter: VirusIgnoreAdapter,
) {
    /**
     * A null list submits an empty one; submitList is called on Main, the thread ListAdapter
     * expects updates from.
     */
    suspend fun invokeSuspend() {
        val newList = if (items == null) {
            emptyList<VirusEntryItem>()
        } else {
            items.map { VirusEntryItem(it) }
        }
        withContext(Dispatchers.Main) {
            adapter.submitList(newList)
        }
    }
}
