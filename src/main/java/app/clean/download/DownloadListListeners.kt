package app.clean.download

import androidx.activity.OnBackPressedCallback
import app.battery2.getNavController
import app.battery2.popBackStackTo
import app.junk.clean.FileCategory
import app.observer.FCFile
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.download.FCDownloadFragment

// The full-clean file list's callbacks (FCDownloadFragment wires them into FileListAdapter).
// DownloadHolder.items holds every row, the fragment's downloadItems the rows on screen; both
// hold the same FCFile objects, so a check mark set on one shows in the other.

/** A file row's check box was tapped (the row already holds the new state). */
class ActionHandler(private val adapter: FileListAdapter, private val fragment: FCDownloadFragment) :
    (Int, Boolean, Int, FileCategory) -> Unit {
    override fun invoke(index: Int, checked: Boolean, position: Int, type: FileCategory) {
        try {
            DownloadHolder.items.filter { !it.isTitle && it.type == type }.let { files ->
                DownloadHolder.items.firstOrNull { it.isTitle && it.type == type }?.isAllChecked = files.all { it.isChecked }
            }
            adapter.notifyDataSetChanged()
            fragment.updateDeleteButton()
        } catch (e: Exception) {
        }
    }
}

/** A category's check box was tapped: every file of that category takes its new state. */
class SelectionChangedListener(private val fragment: FCDownloadFragment, private val adapter: FileListAdapter) :
    (Boolean, FileCategory, Int) -> Unit {
    override fun invoke(checked: Boolean, type: FileCategory, position: Int) {
        try {
            DownloadHolder.items.filter { it.type == type }.forEach {
                it.isChecked = checked
                it.isAllChecked = checked
            }
            adapter.notifyDataSetChanged()
            fragment.updateDeleteButton()
        } catch (e: Exception) {
        }
    }
}

/** A category row was opened or closed: its files are put back under it or taken off the screen. */
class ItemSelectListener(private val fragment: FCDownloadFragment) : (FCFile, Int) -> Unit {
    override fun invoke(title: FCFile, position: Int) {
        try {
            val shown = fragment.downloadItems
            shown.removeAll { !it.isTitle && it.type == title.type }
            if (title.isShowItem) {
                // position counts the header row, so it is the list index just after the title.
                shown.addAll(position, DownloadHolder.items.filter { !it.isTitle && it.type == title.type })
            }
        } catch (e: Exception) {
        }
    }
}

/** Back on the file list returns to the full-clean summary, like the toolbar's back button. */
class BackPressCallbackProvider(private val fragment: FCDownloadFragment) : () -> OnBackPressedCallback {
    override fun invoke(): OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            fragment.getNavController()?.popBackStackTo(2131361825, false)
        }
    }
}
