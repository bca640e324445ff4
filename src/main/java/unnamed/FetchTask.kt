/*
 * Copies a content Uri's document into the disk cache. The key comes from keyOf and the size, the
 * version is the file extension. The first stream is read from the descriptor already open, when
 * there is one; closed is the flag shared with the opener, so the descriptor is closed only once,
 * by whoever takes it first. Later streams open the Uri again. run opens the stream on the IO
 * dispatcher (StateContinuation is its frame).
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.FileNotFoundException
import java.io.InputStream
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchTask(
    private val keyOf: (Long) -> String,
    private val size: Long,
    private val extension: String,
    private val node: FileNode,
    private val closed: AtomicBoolean,
    private val descriptor: ParcelFileDescriptor?,
    private val resolver: ContentResolver,
    private val uri: Uri,
) : DownloadRequest {
    override val key: String get() = keyOf(size)

    override fun version(): String = extension

    override fun size(): Long? = size

    override fun title(): String = node.name

    override fun openStream(): InputStream {
        if (descriptor != null && closed.compareAndSet(false, true)) {
            // The stream now owns the descriptor and closes it.
            return ParcelFileDescriptor.AutoCloseInputStream(descriptor)
        }
        return resolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
    }

    suspend fun run(): InputStream = withContext(Dispatchers.IO) { openStream() }
}
