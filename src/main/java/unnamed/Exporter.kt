/*
 * The export of the translation template that Settings asks for, one export at a time. runPrimary
 * runs an ExportRequest through ExportFileJob kind 1, which takes exportMutex, marks the request
 * started under lock, calls export and hands the request back through release, which frees
 * exportMutex for the next; the request keeps the export's result. runSecondary runs it only while
 * no export is running, and leaves it unstarted otherwise. export writes the request's text
 * into the app container's translations folder (SuspendTask2 kind 3) and gives the written file's
 * name, or null when none could be written.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class Exporter {
    @JvmField
    val exportMutex = Mutex()

    @JvmField
    val lock = Any()

    suspend fun runPrimary(request: ExportRequest, target: AppContainer) {
        request.result = coroutineScope { ExportFileJob(this@Exporter, target, request.text, request, 1).invoke(this) }
    }

    suspend fun runSecondary(request: ExportRequest, target: AppContainer) {
        if (!exportMutex.isLocked) runPrimary(request, target)
    }

    suspend fun export(target: AppContainer, text: String, request: ExportRequest): Any? =
        withContext(Dispatchers.IO, SuspendTask2(target, text, null, 3.toByte()) as suspend CoroutineScope.() -> Any?)

    fun release(request: ExportRequest) {
        exportMutex.unlock()
    }
}

/** One export asked for: its text, whether it has started, and what it gave. */
class ExportRequest(@JvmField val text: String) {
    @JvmField
    var started: Boolean = false

    @JvmField
    var result: Any? = null
}
