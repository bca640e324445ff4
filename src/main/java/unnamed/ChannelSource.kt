/*
 * An opened file read through a file channel: its size and bytes at any offset. debugDisplayPath
 * names it in messages. Closing closes the channel.
 */
package unnamed

import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.FileChannel

class ChannelSource(private val channel: FileChannel, val debugDisplayPath: String) : LoadResult {
    override fun getSize(): Long = channel.size()

    override fun readBytes(length: Int, offset: Long): ByteArray {
        val buffer = ByteBuffer.allocate(length)
        var position = offset
        while (buffer.hasRemaining()) {
            val read = channel.read(buffer, position)
            if (read < 0) break
            position += read
        }
        if (buffer.position() == length) return buffer.array()
        return buffer.array().copyOf(buffer.position())
    }

    @Throws(IOException::class)
    override fun close() {
        channel.close()
    }
}
