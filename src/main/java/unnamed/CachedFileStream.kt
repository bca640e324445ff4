/*
 * A document read straight from its file descriptor: reads go to the channel source, and closing
 * closes the stream and the descriptor as well.
 */
package unnamed

import android.os.ParcelFileDescriptor
import java.io.FileInputStream

class CachedFileStream(
    private val source: ChannelSource,
    private val descriptor: ParcelFileDescriptor,
    private val stream: FileInputStream,
) : LoadResult {
    override fun getSize(): Long = source.getSize()

    override fun readBytes(length: Int, offset: Long): ByteArray = source.readBytes(length, offset)

    override fun close() {
        try {
            source.close()
            stream.close()
        } finally {
            descriptor.close()
        }
    }
}
