/*
 * Deletes the APK files whose items are checked in the scan result adapter, then removes those
 * items from the adapter and redraws it. The progress bar is shown before the work and hidden
 * after it. The file work runs on the IO dispatcher, while the adapter is changed afterwards in
 * the calling context. An item counts as deleted when its file is already missing or its removal
 * succeeds, so stale entries are cleared too.
 */
package app.monitor.ui

import android.os.Build
import app.battery2.EventLogger
import apkmanager.ApkUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import kotlin.coroutines.Continuation

class DeleteApksCoroutine(private val fragment: ScanResultFragment) : suspend (CoroutineScope) -> Unit {
    /** The form the delete dialog launches it in. */
    constructor(fragment: ScanResultFragment, completion: Continuation<*>?) : this(fragment)

    /**
     * Lets the object be passed directly as a suspend block taking a `CoroutineScope`.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        fragment.binding?.progressBar?.show()
        val apkAdapter = fragment.getAdapter()
        // The items are taken once, before any deletion, so checks changed during the IO work are
        // not seen.
        val allApks = apkAdapter.getAllItems()
        val successfullyDeletedApks = ArrayList<ApkUiModel>()

        withContext(Dispatchers.IO) {
            val selectedApks = allApks.filter { it.checked }
            for (apkItem in selectedApks) {
                val filePath = apkItem.data.apkPath
                var isDeleted = false

                // From API 26 `java.nio.file` is used; older versions fall back to `java.io.File`.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        val path = Paths.get(filePath)
                        isDeleted = Files.notExists(path) || Files.deleteIfExists(path)
                    } catch (e: Exception) {
                        // A failed delete leaves `isDeleted` false, so that item stays in the
                        // list.
                        e.printStackTrace()
                    }
                } else {
                    try {
                        val file = File(filePath)
                        isDeleted = !file.exists() || file.delete()
                    } catch (ignored: Exception) {
                    }
                }

                if (isDeleted) {
                    successfullyDeletedApks.add(apkItem)
                }
            }
        }

        // Logged only when at least one file was removed.
        if (successfullyDeletedApks.size > 0) {
            EventLogger.logEvent("AppMoni_Delete_Suc")
        }

        // Drop each deleted APK from every group of the adapter
        val adapterAfterDelete = fragment.getAdapter()
        for (deletedApk in successfullyDeletedApks) {
            // Matching is by `apkPath` across every group, so a path listed in two groups is
            // removed from both. The cast requires each group list to be mutable.
            for (group in adapterAfterDelete.childrenByGroup.values) {
                val match = group.firstOrNull { it.data.apkPath == deletedApk.data.apkPath }
                if (match != null) {
                    (group as MutableList<ApkUiModel>).remove(match)
                }
            }
        }
        // One full refresh covers all removals.
        fragment.getAdapter().notifyDataSetChanged()
        fragment.binding?.progressBar?.hide()
    }
}
