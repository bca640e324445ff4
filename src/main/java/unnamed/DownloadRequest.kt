/*
 * A file the disk cache copies in: the key and version its copy is named by, its size in bytes
 * (null when unknown), the title that names it in messages, and the stream its bytes are read from.
 */
package unnamed

import java.io.IOException
import java.io.InputStream

interface DownloadRequest {
    val key: String

    fun version(): String

    fun size(): Long?

    fun title(): String

    @Throws(IOException::class)
    fun openStream(): InputStream
}
