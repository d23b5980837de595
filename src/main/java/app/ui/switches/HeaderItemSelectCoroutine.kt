/*
 * Applies one switch state to every social item in the adapter's current list as a coroutine body;
 * invoke ignores its scope and calls select, so the DAO call runs on the coroutine's thread.
 */
package app.ui.switches

import app.appdata.ListItem
import app.dao.notify.CollectAppEntity
import com.mirevik.optimize.booster.junkcleaner.master.App
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class HeaderItemSelectCoroutine(
    private val adapter: SwitchListAdapter,
    private val selected: Boolean
) : suspend (CoroutineScope) -> Unit {
    /** The form the switch listeners launch: the body of a coroutine on the adapter's IO scope. */
    constructor(adapter: SwitchListAdapter, selected: Boolean, completion: Continuation<*>?) : this(adapter, selected)

    override suspend fun invoke(scope: CoroutineScope) = select()

    fun select() {
        // Only SocialItem entries pass, and each becomes a CollectAppEntity keyed by package name.
        val map = adapter.currentList.filterIsInstance<ListItem.SocialItem>()
        val entities = map.map { CollectAppEntity(it.appData.packageName) }
        // The mapping is inverted: selected deletes these package rows, unselected inserts them.
        if (selected) {
            App.getDatabase().collectAppDao().deleteAll(*entities.toTypedArray())
        } else {
            App.getDatabase().collectAppDao().insertAll(*entities.toTypedArray())
        }
    }
}
