package com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean

import android.content.Context
import android.os.Environment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Total size shown at the top of the full-clean summary: observeFileStart walks external storage
 * (off the main thread) and adds up the sizes of its regular files; adapterGetSize returns the sum.
 * The three numbers and targetMimeType are kept as the caller passes them; the walk counts every file.
 */
class StorageObserve(val context: Context, val first: Int, val second: Int, val third: Int) {
    var targetMimeType: Int = 0
    private var totalSize = 0L

    suspend fun observeFileStart() = withContext(Dispatchers.IO) {
        totalSize = Environment.getExternalStorageDirectory().walkTopDown()
            .filter { it.isFile }.sumOf { it.length() }
    }

    fun adapterGetSize(): Long = totalSize
}
