package app.callanix

import android.view.View
import com.mirevik.optimize.booster.junkcleaner.master.callanix.CallaNixFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitDataLoader(
    private val fragment: CallaNixFragment
) {
    suspend fun load() {
        // binding is read null-safely at every step because it can be null.
        fragment.binding?.progressBar?.visibility = View.VISIBLE
        fragment.binding?.progressBar?.show()
        val context = fragment.requireContext()
        // Usage and database queries run on IO. The fragment fields are set back on the calling
        // coroutine's dispatcher.
        fragment.map = withContext(Dispatchers.IO) { AppAvailableTimeLoader(fragment, context).load() }
        // On an empty map, items keep their previous list. The empty text then reflects that list.
        if (fragment.map.isNotEmpty()) {
            fragment.items = fragment.map.map { PackageItem(it.key, it.value) }.toList()
        }

        fragment.items.let {
            if (fragment.items.size < 1) {
                fragment.binding?.emptyTv?.visibility = View.VISIBLE
            } else {
                fragment.binding?.emptyTv?.visibility = View.GONE
            }
        }

        fragment.adapter.submitList(fragment.items)

        fragment.binding?.progressBar?.hide()
        fragment.binding?.progressBar?.visibility = View.GONE
    }

}
