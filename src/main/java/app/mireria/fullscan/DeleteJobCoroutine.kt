/*
 * Deletes the files chosen for cleanup, using a method picked by the fragment's fromType. Types 1,
 * 2 and 4 hand cleanupPaths to the view model's deleteFiles. Type 3 deletes each path here and
 * then publishes a pruned residual list. Any other value deletes nothing.
 */
package app.mireria.fullscan

import android.os.Build
import app.junk.clean.DeleteFileVisitor
import app.junk.clean.FileDeleter
import app.observer.FCFile
import app.observer.FcFileSizeMatcher
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleaningFragment
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths

class DeleteJobCoroutine(private val fragment: FullCleaningFragment)
{
    suspend fun run() {
        val viewModel = fragment.viewModel.value!!
        val fromType = fragment.fromType
        when (fromType) {
            1, 2 -> viewModel.deleteFiles(viewModel.cleanupPaths)
            // Deletes each path itself and drops the deleted ones from the residual list
            3 -> {
                val screenshotPaths = viewModel.cleanupPaths
                // The list is copied so that removals do not change the list LiveData currently
                // holds; it stays null when there is no value.
                val observerList = viewModel.residualFilesData.value?.let { it.toMutableList() }
                for (path in screenshotPaths) {
                    var isDeleted = false
                    // On API 26 and above the whole tree is walked with DeleteFileVisitor, and
                    // isDeleted is set only if the walk throws nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        try {
                            Files.walkFileTree(Paths.get(path), DeleteFileVisitor())
                            isDeleted = true
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // On older versions a directory is emptied one level at a time: a
                        // subdirectory's children go through FileDeleter.deleteRecursively before
                        // the subdirectory itself is deleted. A failing entry is printed and
                        // skipped, and isDeleted comes from deleting the top directory, so any
                        // leftover entry leaves it false.
                        val file = File(path)
                        try {
                            if (file.isDirectory) {
                                file.listFiles()?.forEach {
                                    try {
                                        if (it.isDirectory) {
                                            it.listFiles()?.forEach { child ->
                                                FileDeleter.deleteRecursively(child)
                                            }
                                        } else if (!it.exists()) {
                                            return@forEach
                                        }
                                        it.delete()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                isDeleted = file.delete()
                            } else if (file.exists()) {
                                isDeleted = file.delete()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Only paths that were actually deleted remove entries, namely those matched
                    // by FcFileSizeMatcher built from that path.
                    if (isDeleted && observerList != null && observerList.isNotEmpty()) {
                        observerList.removeAll(FcFileSizeMatcher(path) as (FCFile) -> Boolean)
                    }
                }

                // postValue is used because this runs on the IO dispatcher; if no list existed,
                // null is posted.
                viewModel.residualFilesData.postValue(
                    observerList?.toList()
                )
            }

            4 -> viewModel.deleteFiles(viewModel.cleanupPaths)
        }
    }
}
