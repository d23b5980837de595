/*
 * Walks each row of the external MediaStore files table and reads its file path. Each row with a
 * path is reported to a callback on the main thread, with a running count and the cursor's row
 * count. A short delay between rows paces small tables more slowly, and the cursor is closed on
 * every exit.
 */
package app.largefiles

import android.database.Cursor
import android.provider.MediaStore
import com.mirevik.optimize.booster.junkcleaner.master.junk.large.LargeFilesScanFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ScanQueryCoroutine(
    private val fragment: LargeFilesScanFragment,
    private val progressCallback: (path: String, progress: Int, total: Int) -> Unit
) {
    suspend fun start() {
        val projection = arrayOf(MediaStore.Files.FileColumns.DATA)
        var queryCursor: Cursor? = null
        try {
            // Returns without scanning when the fragment has no context or the query yields no
            // cursor; the finally block still runs.
            queryCursor = fragment.context?.contentResolver?.query(
                MediaStore.Files.getContentUri("external"),
                projection,
                null, null, null
            ) ?: return
            // An empty table reports nothing.
            if (queryCursor.count > 0 && queryCursor.moveToFirst()) {
                var progress = 0
                while (true) {
                    var path: String?
                    try {
                        val columnIndexOrThrow =
                            queryCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                        path = queryCursor.getString(columnIndexOrThrow)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        path = ""
                    }
                    // Rows without a path are skipped
                    if (!path.isNullOrEmpty()) {
                        val countExternal = queryCursor.count
                        var countFilesExternal = 5_000
                        // With 2,000 rows the delay is 5000/2000 = 2 ms; with 6,000 rows the
                        // target becomes 10000, so 10000/6000 = 1 ms. The row count is never zero
                        // here.
                        countFilesExternal =
                            if (countExternal >= 5_000) 10_000 else countFilesExternal
                        // For 10K items or more the delay is fixed at 1 ms
                        val delayMs: Long =
                            if (countExternal >= 10_000) 1L else (countFilesExternal / countExternal).toLong()
                        // Cancellation reaches this loop here, and the catch below handles it.
                        delay(delayMs)
                        // Only rows with a path are counted, so progress can end below the total.
                        progress += 1
                        val currentProgress = progress
                        // The scan waits for the main-thread callback to finish before it moves to
                        // the next row.
                        withContext(Dispatchers.Main) {
                            ReportFileCoroutine(
                                progressCallback,
                                path,
                                currentProgress,
                                queryCursor
                            ).start()
                        }
                    }
                    if (!queryCursor.moveToNext()) {
                        break
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                queryCursor?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The total reads the cursor's count at call time, and skipped rows are included in it.
     */
    class ReportFileCoroutine(
        private val progressCallback: (path: String, progress: Int, total: Int) -> Unit,
        private val path: String,
        private val progress: Int,
        private val queryCursor: Cursor
    ) {
        fun start() {
            progressCallback(
                path,
                progress,
                queryCursor.count,
            )
        }
    }
}
