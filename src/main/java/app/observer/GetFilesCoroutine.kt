/*
 * Emits the external storage root and every file and directory below it, top-down.
 */
package app.observer

import android.os.Environment
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

suspend fun FlowCollector<File>.emitFiles() {
    val rootFile = Environment.getExternalStorageDirectory()
    rootFile.walk().forEach { emit(it) }
}
