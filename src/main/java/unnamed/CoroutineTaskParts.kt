/*
 * What some of CoroutineTask.kt's helpers work through: a FileLoader opens a file as numbered
 * chunks (ChunkedData, closed after use); a ConnectionHandle is a session, disconnected on its
 * executor's context, over a channel that is closed after it; a TaskRunner runs actions
 * (RunnerAction) between its before and after hooks, and schedules jobs (its scheduler, the handle
 * of the last one started in current); a TransferCallback hears of a record saved.
 */
package unnamed

import java.io.Closeable
import kotlin.coroutines.CoroutineContext

fun interface FileLoader {
    fun open(file: FileNode): ChunkedData
}

interface ChunkedData : Closeable {
    fun chunkCount(): Int

    fun readChunk(index: Int): ByteArray?
}

class SessionExecutor(@JvmField val context: CoroutineContext)

interface ConnectionSession {
    val executor: SessionExecutor

    fun disconnect()
}

class ConnectionHandle(@JvmField val session: ConnectionSession, @JvmField val channel: Closeable)

class TaskRunner(@JvmField val beforeRun: (() -> Unit)?, @JvmField val afterRun: (() -> Unit)?) {
    /** Where a runner's jobs are scheduled (ReaderTask kind 0), and the handle of the one it started last. */
    @JvmField
    var scheduler: Scheduler? = null

    @JvmField
    val current = java.util.concurrent.atomic.AtomicReference<TaskHandle?>()
}

fun interface RunnerAction {
    suspend fun run(runner: TaskRunner)
}

fun interface TransferCallback {
    fun onSaved(record: SavedBookRecord)
}
