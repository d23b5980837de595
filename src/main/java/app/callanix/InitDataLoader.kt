/*
 * Loads the app list for CallaNixFragment. It shows the loading bar, runs AppAvailableTimeLoader
 * on the IO dispatcher, turns the map into PackageItem rows, toggles the empty-state text, submits
 * the rows and hides the bar.
 */
package app.callanix

import android.view.View
import com.mirevik.optimize.booster.junkcleaner.master.callanix.CallaNixFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitDataLoader(
    private val fragment: CallaNixFragment
) {
    suspend fun load() {
        fragment.binding?.loadingBar?.visibility = View.VISIBLE
        fragment.binding?.loadingBar?.show()
        val context = fragment.requireContext()
        // The load runs on the IO dispatcher, and the steps after it resume on the caller's
        // dispatcher.
        fragment.map = withContext(Dispatchers.IO) { AppAvailableTimeLoader(fragment, context).load() }
        // With an empty map, items keeps its previous contents, and those rows are submitted
        // again.
        if (fragment.map.isNotEmpty()) {
            fragment.items = fragment.map.map { PackageItem(it.key, it.value) }.toMutableList()
        }

        fragment.items.let {
            if (fragment.items.size < 1) {
                fragment.binding?.descTv?.visibility = View.VISIBLE
            } else {
                fragment.binding?.descTv?.visibility = View.GONE
            }
        }

        fragment.adapter.submitList(fragment.items)

        fragment.binding?.loadingBar?.hide()
        fragment.binding?.loadingBar?.visibility = View.GONE
    }

}
