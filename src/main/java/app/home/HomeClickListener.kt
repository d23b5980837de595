/*
 * One click listener serves three lists, chosen by clickType: 0 opens the privacy page from the
 * home fragment, 1 toggles a junk item, and any other value toggles a large-file item. owner and
 * target are cast to the types each branch expects, and these casts sit outside the try blocks, so
 * a mismatched pairing throws ClassCastException.
 */
package app.home

import android.view.View
import app.battery2.openWebPage
import databinding.FragmentNewHomeBinding as HomeBinding
import app.junk.clean.JunkAdapter
import app.junk.clean.JunkInfo
import app.largefiles.LargeFileAdapter
import app.observer.LargeFile
import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment

internal class HomeClickListener(
    private val owner: Any,
    private val target: Any,
    private val clickType: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                val fragment = owner as NewHomeFragment
                val binding = target as HomeBinding
                // The database is closed through the binding before the web page opens.
                fragment.closeDatabase(binding)
                openWebPage(fragment, "https://privacy-policy.example/")
            }
            1 -> {
                val adapter = owner as JunkAdapter
                val holder = target as JunkAdapter.JunkItemHolder
                try {
                    // The junk list is offset by 2 from the layout position: layoutPosition 5
                    // reads currentList[3]. A position out of range or an item that is not
                    // JunkInfo is caught and ignored.
                    val item = adapter.currentList[holder.layoutPosition - 2] as JunkInfo
                    item.isChecked = !item.isChecked
                    // The callback gets the item's index, its new checked state, the adjusted
                    // position and the type; with a null callback only the flag flips.
                    adapter.onItemToggled?.invoke(item.index, item.isChecked, holder.layoutPosition - 2, item.type)
                } catch (e: Exception) {
                }
            }
            else -> {
                val adapter = owner as LargeFileAdapter
                val holder = target as LargeFileAdapter.MediaHolder
                try {
                    // The large-file list uses an offset of 1: layoutPosition 4 reads
                    // currentList[3], with the same silent catch.
                    val item = adapter.currentList[holder.layoutPosition - 1] as LargeFile
                    item.isChecked = !item.isChecked
                    adapter.onCategoryClick?.invoke(item.index, item.isChecked, holder.layoutPosition - 1, item.type)
                } catch (e: Exception) {
                }
            }
        }
    }
}
