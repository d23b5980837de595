package app.clean.download

import android.view.View
import app.observer.FCFile

/** Category row tap: shows or hides the category's files (isShowItem) and tells the fragment. */
class FileItemClickListener(
    private val item: FCFile,
    private val adapter: FileListAdapter,
    private val holder: FileListAdapter.FileTypeViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        try {
            item.isShowItem = !item.isShowItem
            adapter.onItemSelect?.invoke(item, holder.layoutPosition)
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
        }
    }
}
