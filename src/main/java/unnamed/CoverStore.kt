/*
 * The covers kept on this device (CoverCache): one image file a key (a book's path, or a volume's
 * folder and file name), named by the key's SHA-1 in the folder given. A write replaces the file
 * whole; invalidate drops a volume's cover. A read runs through load, one at a time under the
 * store's lock: in the form Java calls a suspend function, ContinuationWrapper2 keeps the key and
 * the lock while it waits for the lock and then for the file.
 */
package unnamed

import java.io.File
import java.security.MessageDigest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class CoverStore(private val folder: File) : CoverCache {
    private val lock = Mutex()

    @Suppress("UNCHECKED_CAST")
    override suspend fun readFile(key: String): ByteArray? =
        suspendCoroutineUninterceptedOrReturn<ByteArray?> { load(key, it as Continuation<Any?>) }

    fun load(tag: String?, continuation: Continuation<Any?>): Any? {
        val frame = if (continuation is ContinuationWrapper2 && continuation.flags and Int.MIN_VALUE != 0) {
            continuation.flags -= Int.MIN_VALUE
            continuation
        } else {
            ContinuationWrapper2(this, continuation)
        }
        if (frame.flags == 0) {
            ResultChecks.throwOnFailure(frame.result)
            frame.tag = tag
            frame.state = lock
            frame.flags = 1
            if ((suspend { lock.lock() }).startCoroutineUninterceptedOrReturn(frame) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else if (frame.flags == 1) {
            ResultChecks.throwOnFailure(frame.result)
        } else {
            frame.state.unlock()
            ResultChecks.throwOnFailure(frame.result)
            return frame.result
        }
        val key = frame.tag
        frame.flags = 2
        val bytes = try {
            (suspend { withContext(Dispatchers.IO) { fileOf(key).takeIf { it.isFile }?.readBytes() } })
                .startCoroutineUninterceptedOrReturn(frame)
        } catch (e: Throwable) {
            frame.state.unlock()
            throw e
        }
        if (bytes === COROUTINE_SUSPENDED) return bytes
        frame.state.unlock()
        return bytes
    }

    override suspend fun write(key: String, bytes: ByteArray) = withContext(Dispatchers.IO) {
        folder.mkdirs()
        val part = File(folder, fileOf(key).name + ".part")
        part.writeBytes(bytes)
        if (!part.renameTo(fileOf(key))) throw java.io.IOException("cover not kept: $key")
    }

    override suspend fun invalidate(volume: VolumeRef) {
        withContext(Dispatchers.IO) { fileOf(volume.folder + "/" + volume.fileName).delete() }
    }

    private fun fileOf(key: String): File =
        File(folder, MessageDigest.getInstance("SHA-1").digest(key.toByteArray()).joinToString("") { "%02x".format(it) })
}

/** Puts the cover the loader reads into the state, decoded (a BitmapHolder), or null when there is none. */
suspend fun KeyedBytesLoader.showCover(state: androidx.compose.runtime.MutableState<Any?>) {
    val bytes = load()
    state.value = bytes?.let { withContext(Dispatchers.IO) { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size) } }
        ?.let(::BitmapHolder)
}
