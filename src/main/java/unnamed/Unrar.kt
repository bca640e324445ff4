/*
 * The app's side of the native unrar library. extract unpacks a whole archive into a folder on the
 * extract dispatcher (one archive at a time), with a native cancel flag that is raised when the
 * calling job is cancelled and freed afterwards; the library's failures come out as IOException.
 * The quick dispatcher is the pool for the short reads beside extraction.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import jp.watrix.raikiri.unrar.Unrar as NativeUnrar

class Unrar(
    @JvmField val extractDispatcher: CoroutineDispatcher,
    @JvmField val quickDispatcher: CoroutineDispatcher,
) {
    @OptIn(InternalCoroutinesApi::class)
    @Throws(IOException::class)
    suspend fun extract(archivePath: String, destPath: String, plan: ExtractPlan, progress: FloatListener?) {
        val cancel = UnrarCancelHandle()
        cancel.nativePtr = NativeUnrar.nativeNewCancel()
        // The flag is raised from the cancelling handler, so a cancelled job stops the library at
        // its next entry instead of waiting for the whole archive.
        val onCancel = coroutineContext[Job]?.invokeOnCompletion(onCancelling = true) {
            synchronized(cancel) {
                if (cancel.nativePtr != 0L) NativeUnrar.nativeCancel(cancel.nativePtr)
            }
        }
        try {
            withContext(extractDispatcher) {
                NativeUnrar.nativeExtract(archivePath, destPath, cancel.nativePtr)
            }
        } finally {
            onCancel?.dispose()
            cancel.close()
        }
        coroutineContext.ensureActive()
        progress?.onUpdate(1.0f)
    }
}
