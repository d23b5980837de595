package app.clean.download

import androidx.recyclerview.widget.DiffUtil
import app.observer.FCFile

/** Rows of the full-clean file list: same path is the same row; path and check state are its content. */
class FileDiffCallback : DiffUtil.ItemCallback<FCFile>() {
    override fun areItemsTheSame(oldItem: FCFile, newItem: FCFile): Boolean = oldItem.path == newItem.path

    override fun areContentsTheSame(oldItem: FCFile, newItem: FCFile): Boolean =
        oldItem.path == newItem.path && oldItem.isChecked == newItem.isChecked
}
