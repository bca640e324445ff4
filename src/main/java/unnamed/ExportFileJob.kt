/*
 * Runs one of six suspend jobs chosen by the kind byte, taking its inputs from four untyped slots
 * whose meaning depends on that kind. Kind 0 reloads store entries under the store mutex, 1 runs
 * an export, 2 runs a background task with cleanup on cancellation, 3 verifies a key and delivers
 * it or null, 4 shuts a connection down and releases it, and any other kind turns a block into a
 * flow of distinct values. Kinds 1, 3 and 4 are only built through the primary constructor. Kind 1
 * is the export of the translation template (Exporter, into the app container's translations
 * folder); the other kinds wait in pending/unbuilt.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex

class ExportFileJob(
    private val owner: Any?,
    private val source: Any?,
    private val extra: Any?,
    private val target: Any?,
    private val kind: Byte,
) {

    // The receiver is the coroutine scope, or the flow collector for kind 5.
    suspend operator fun invoke(receiver: Any?): Any? {
        when (kind.toInt()) {
            1 -> {
                val scope = receiver as CoroutineScope
                val exporter = owner as Exporter
                (exporter.exportMutex as Mutex).lock()
                val request = target as ExportRequest
                // The started flag is set under the same exporter lock that release takes, so the
                // two never interleave.
                synchronized(exporter.lock) {
                    request.started = true
                }
                try {
                    // This check comes after the request is marked started, so a cancelled scope
                    // still reaches release in finally.
                    scope.coroutineContext.ensureActive()
                    return exporter.export(source as AppContainer, extra as String, request)
                } finally {
                    synchronized(exporter.lock) {
                        exporter.release(request)
                    }
                }
            }
            // Kinds 0, 2, 3, 4 and 5 wait in pending/unbuilt.
            else -> throw IllegalStateException("ExportFileJob kind $kind")
        }
    }
}
