/*
 * Scans the device's external media store for file paths and reports each one to a callback,
 * pacing the reports so the scan is spread over a few seconds. ScanTimeoutCoroutine caps the whole
 * scan at sixty seconds. MediaFileScanCoroutine walks the query cursor and waits between rows.
 * ReportFileCoroutine invokes the callback on the main dispatcher with the path, the running count
 * and the total row count.
 */
package app.mireria.fullscan

import android.database.Cursor
import android.provider.MediaStore
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleanScanFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class ScanTimeoutCoroutine(
    private val fragment: FullCleanScanFragment,
    private val callback: (String, Int, Int) -> Unit
) {
    suspend fun run() {
        // After 60,000 ms the block is cancelled, which interrupts the scan at its next delay or
        // dispatcher switch.
        withTimeout(60_000) {
            MediaFileScanCoroutine(fragment, callback).run()
        }
    }

    class MediaFileScanCoroutine(private val fragment: FullCleanScanFragment, private val callback: (String, Int, Int) -> Unit) {
        suspend fun run() {
            val cursor: Cursor = try {
                // Returns without scanning when the fragment has no context or the query yields
                // null.
                fragment.context?.contentResolver?.query(MediaStore.Files.getContentUri("external"), arrayOf(MediaStore.MediaColumns.DATA), null, null, null) ?: return
            } catch (ex: Exception) {
                ex.printStackTrace()
                return
            }
            try {
                var scanned = 0
                if (cursor.count > 0 && cursor.moveToFirst()) {
                    do {
                        val path: String? = try {
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            ""
                        }
                        // Null or empty paths, including failed reads, are skipped and not
                        // counted.
                        if (path != null && path.isNotEmpty()) {
                            val totalCount = cursor.count
                            // Spread the scan over a few seconds depending on how many files there are
                            val delayTime = when {
                                totalCount >= 10000 -> 1L
                                // Integer division: 8000 rows gives 1 ms per file, while 100 rows
                                // gives 50 ms, about five seconds in all.
                                totalCount >= 5000 -> 10_000L / totalCount
                                else -> 5_000L / totalCount
                            }
                            delay(delayTime)
                            scanned += 1
                            withContext(Dispatchers.Main) {
                                ReportFileCoroutine(callback, path, scanned, cursor).run()
                            }
                        }
                    } while (cursor.moveToNext())
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                try {
                    // Runs after normal completion, an error or cancellation.
                    cursor.close()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        class ReportFileCoroutine(private val callback: (String, Int, Int) -> Unit, private val path: String, private val counter: Int, private val cursor: Cursor) {
            suspend fun run() {
                // The total is the raw row count, so skipped rows mean the counter can finish
                // below it.
                callback(path, counter, cursor.count)
            }
        }
    }
}
