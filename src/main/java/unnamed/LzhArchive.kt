/*
 * An LZH (LHA) archive as its headers describe it: the opened file (data) and the entries that can
 * be read from it, each with its name, compression method, the offset and size of its packed data
 * and its unpacked size. LzhMethod names the methods the reader can unpack, by the five-character
 * id a header carries, with the dictionary size of each (0 for data stored as is). HeaderReader
 * reads a header's little-endian fields and names from the file; LzhHeader is one header read.
 */
package unnamed

import kotlin.text.Charsets

class LzhArchive(@JvmField val data: LoadResult, @JvmField val entries: List<LzhEntry>) {
    companion object {
        /** The order unsupported method ids are listed in: by their text. */
        @JvmField
        val idOrder: Comparator<String> = naturalOrder()
    }
}

class LzhEntry(
    @JvmField val name: String,
    @JvmField val method: LzhMethod,
    @JvmField val offset: Long,
    @JvmField val compressedSize: Long,
    @JvmField val originalSize: Long,
)

enum class LzhMethod(@JvmField val label: String, @JvmField val dictionaryBits: Byte) {
    LH0("-lh0-", 0),
    LH4("-lh4-", 12),
    LH5("-lh5-", 13),
    LH6("-lh6-", 15),
    LH7("-lh7-", 16);

    companion object {
        @JvmField
        val byId: Map<String, LzhMethod> = entries.associateBy { it.label }
    }
}

class LzhHeader(
    val name: String,
    val methodId: String,
    val dataOffset: Long,
    val packedSize: Long,
    val originalSize: Long,
    val nextOffset: Long,
)

/**
 * Reads the fields of the headers of an archive of the given size. load keeps the bytes of the
 * header about to be read; a field outside them is read from the file. u16 and u32 give null for a
 * field that runs past the end of the file.
 */
class HeaderReader(private val source: LoadResult, private val size: Long) {
    private var window = ByteArray(0)
    private var windowOffset = 0L

    fun load(count: Int, offset: Long) {
        window = source.readBytes(count, offset)
        windowOffset = offset
    }

    private fun bytes(count: Int, offset: Long): ByteArray? {
        if (count < 0 || offset < 0L || offset + count > size) return null
        val start = offset - windowOffset
        if (start >= 0L && start + count <= window.size) {
            return window.copyOfRange(start.toInt(), start.toInt() + count)
        }
        val read = source.readBytes(count, offset)
        return if (read.size == count) read else null
    }

    fun u8(offset: Long): Int = bytes(1, offset)?.let { it[0].toInt() and 0xff } ?: 0

    fun u16(offset: Long): Int? = bytes(2, offset)?.let { (it[0].toInt() and 0xff) or ((it[1].toInt() and 0xff) shl 8) }

    fun u32(offset: Long): Long? = bytes(4, offset)?.let {
        (it[0].toLong() and 0xff) or ((it[1].toLong() and 0xff) shl 8) or
            ((it[2].toLong() and 0xff) shl 16) or ((it[3].toLong() and 0xff) shl 24)
    }

    /**
     * A name as strict UTF-8, else as strict windows-31j (the charset of Japanese archives, as for
     * ZIP names), else as lenient UTF-8.
     */
    fun text(count: Int, offset: Long): String {
        return decodeName(bytes(count, offset) ?: return "")
    }

    /**
     * A directory path, whose parts the header separates with 0xFF bytes, with '/' between and
     * after the parts, so a name can follow it directly.
     */
    fun path(count: Int, offset: Long): String {
        val raw = bytes(count, offset) ?: return ""
        val parts = ArrayList<String>()
        var start = 0
        for (i in 0..raw.size) {
            if (i == raw.size || raw[i] == 0xff.toByte()) {
                if (i > start) parts.add(decodeName(raw.copyOfRange(start, i)))
                start = i + 1
            }
        }
        return if (parts.isEmpty()) "" else parts.joinToString("/", postfix = "/")
    }

    private fun decodeName(raw: ByteArray): String =
        ComposeUiUtilKt.decodeStrict(raw, Charsets.UTF_8)
            ?: ComposeUiUtilKt.decodeStrict(raw, ZipArchive.charset)
            ?: String(raw, Charsets.UTF_8)
}
