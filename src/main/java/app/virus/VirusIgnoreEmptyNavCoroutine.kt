package app.virus

import app.battery2.UiHelpers
import app.battery2.getNavController
import com.mirevik.optimize.booster.junkcleaner.master.virus.db.VirusEntity
import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusIgnoreListFragment
import kotlinx.coroutines.delay

internal class VirusIgnoreEmptyNavCoroutine(
    private val items: List<VirusEntity>?,
    private val fragment: VirusIgnoreListFragment,
) {
    /**
     * Leaves the screen only when the list is null or empty, after a 200 ms wait, and only if a
     * NavController is found.
     */
    suspend fun invokeSuspend() {
        if (items != null && items.isNotEmpty()) {
            return
        }
        delay(200L)
        val navController = fragment.getNavController()
        if (navController != null) {
            UiHelpers.navigateUpSafely(navController)
        }
    }
}
