/*
 * An LZH (LHA) archive as its headers describe it: the opened file (data) and the entries that can
 * be read from it, each with its name, compression method, the offset and size of its packed data
 * and its unpacked size. LzhMethod names the methods the reader can unpack, by the five-character
 * id a header carries, with the dictionary size of each (0 for data stored as is). HeaderReader
 * reads a header's little-endian fields and names from the file; LzhHeader is one header read;
 * LzhArchive.scan walks the headers of an opened file.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.text.Charsets
import kotlinx.coroutines.ensureActive

class LzhArchive(@JvmField val data: LoadResult, @JvmField val entries: List<LzhEntry>) {
    companion object {
        /** The order unsupported method ids are listed in: by their text. */
        @JvmField
        val idOrder: Comparator<String> = naturalOrder()

        /**
         * Reads the headers of the archive in source, levels 0, 1 and 2, to the end mark or the
         * first header that can't be read. Entries of unknown methods, of no size, without a name
         * and of folders are left out; with none left it throws, naming the unknown methods seen.
         */
        @JvmStatic
        fun scan(source: LoadResult, jobContext: CoroutineContext): LzhArchive {
            // The context is checked for cancellation once every 256 headers and once every
            // 4096 extended headers, not on every iteration.
            val size = source.size
            val reader = HeaderReader(source, size)
            val entries = ArrayList<LzhEntry>()
            // Collects each unsupported method id only once, however many entries use it.
            val unsupported: MutableCollection<String> = LinkedHashSet()
            var headerCount = 0
            var offset = 0L
            while (true) {
                // A header that does not reach the name-length byte at offset 21 ends the
                // scan. For example, size 100 and offset 80 give 101, which is at least
                // 100, so the loop stops.
                val nameLengthOffset = offset + 21L
                if (nameLengthOffset >= size) break
                headerCount++
                if (headerCount % 256 == 0) jobContext.ensureActive()
                // Loads at most 512 bytes, and fewer near the end: offset 900 in a
                // 1000-byte source loads 100.
                reader.load(Math.min(512L, size - offset).toInt(), offset)
                // two zero bytes mark the end of the archive
                if (reader.u8(offset) == 0 && reader.u8(offset + 1L) == 0) break
                // The byte at 20 selects the layout. Any level other than 0, 1 or 2 yields
                // a null header, which ends the scan.
                val level = reader.u8(20L + offset)
                val header: LzhHeader? = if (level != 0 && level != 1) {
                    if (level != 2) {
                        null
                    } else run level2@{
                        // For level 2, the header size is a 16-bit field at the start and
                        // the sizes are 32-bit fields at 7 and 11. If any of these cannot
                        // be read, the header becomes null.
                        val headerSize = reader.u16(offset) ?: return@level2 null
                        val packedSize = reader.u32(offset + 7L) ?: return@level2 null
                        val originalSize = reader.u32(offset + 11L) ?: return@level2 null
                        val methodId = reader.text(5, offset + 2L)
                        // Extended headers start at 24, and each begins with its own
                        // 16-bit size. The walk stops on a size of 2 or less, on an
                        // extension that runs past the source, or once an extension
                        // reaches the header size.
                        var extOffset = offset + 24L
                        var fileName = ""
                        var dirName = ""
                        while (true) {
                            var extSize = reader.u16(extOffset) ?: break
                            if (extSize <= 2) break
                            val extEnd = extSize + extOffset
                            if (extEnd > size) break
                            val extType = reader.u8(extOffset + 2L)
                            val extData = extOffset + 3L
                            // Subtracting 3 leaves only the data, without the size and
                            // type bytes. For example, a 10-byte extension carries 7 bytes
                            // of text.
                            extSize -= 3
                            // Type 1 holds the file name and type 2 the directory; all
                            // other types are skipped.
                            if (extType != 1) {
                                if (extType == 2) dirName = reader.path(extSize, extData)
                            } else {
                                fileName = reader.text(extSize, extData)
                            }
                            if (extEnd >= offset + headerSize) break
                            extOffset = extEnd
                        }
                        // When a directory is present it is joined directly in front of
                        // the name; no separator is added here.
                        if (dirName.length != 0) fileName = dirName + fileName
                        // Data begins right after the header, and the next header follows
                        // the packed data. For example, offset 0, header size 40 and
                        // packed size 1000 give data at 40 and the next header at 1040.
                        val dataOffset = offset + headerSize
                        LzhHeader(fileName.trim(), methodId, dataOffset, packedSize, originalSize,
                            dataOffset + packedSize)
                    }
                } else run level01@{
                    // Levels 0 and 1 need 24 bytes from offset; fewer makes the header
                    // null.
                    if (offset + 24L > size) return@level01 null
                    // At these levels the header size is a single byte. headerEnd is
                    // offset plus this size, and the data starts two bytes after it.
                    val headerSize = reader.u8(offset)
                    val methodId = reader.text(5, offset + 2L)
                    var packedSize = reader.u32(offset + 7L) ?: return@level01 null
                    val originalSize = reader.u32(offset + 11L) ?: return@level01 null
                    // The name length is the byte at 21, and the name starts at 22.
                    var fileName = reader.text(reader.u8(nameLengthOffset), offset + 22L)
                    val headerEnd = offset + headerSize
                    var dataOffset = headerEnd + 2L
                    if (level == 1) {
                        // For level 1, the two bytes at headerEnd give the size of the
                        // first extension, which starts at dataOffset. A size of 0 means
                        // there are no extensions.
                        var extSize = reader.u16(headerEnd) ?: return@level01 null
                        var dirName = ""
                        var extCount = 0
                        // Each extension is extSize bytes long: a type byte, the data, and
                        // a trailing 16-bit size for the next extension. A next size of 0
                        // ends the chain.
                        while (extSize > 0) {
                            extCount++
                            if (extCount % 4096 == 0) jobContext.ensureActive()
                            val extLength = extSize.toLong()
                            val extEnd = dataOffset + extLength
                            if (extEnd > size) return@level01 null
                            val extType = reader.u8(dataOffset)
                            val extData = dataOffset + 1L
                            // Subtracting 3 removes the type byte and the trailing size
                            // field, so an extension of size 8 leaves 5 data bytes.
                            extSize -= 3
                            // level 1 counts extended headers in the packed size
                            packedSize -= extLength
                            if (extSize > 0) {
                                if (extType != 1) {
                                    if (extType == 2) dirName = reader.path(extSize, extData)
                                } else {
                                    fileName = reader.text(extSize, extData)
                                }
                            }
                            // The next size is read from this extension's last two bytes.
                            // If that read fails, the whole header becomes null and the
                            // scan ends.
                            extSize = reader.u16(extEnd - 2L) ?: return@level01 null
                            dataOffset = extEnd
                        }
                        if (dirName.length > 0) fileName = dirName + fileName
                    }
                    // The extensions may exceed the stated packed size, so it is clamped
                    // at zero. For example, packed 10 with 16 extension bytes gives 0, and
                    // the next header then starts right at dataOffset.
                    val storedSize = Math.max(packedSize, 0L)
                    LzhHeader(fileName.trim(), methodId, dataOffset, storedSize, originalSize,
                        dataOffset + storedSize)
                }
                // A null header ends the scan without throwing, and the entries found so
                // far are kept.
                if (header == null) break
                val name = header.name
                val methodId = header.methodId
                // The method id text is looked up as read. An unknown id is recorded for
                // the error message even when other entries turn out usable.
                val method = LzhMethod.byId[methodId]
                if (method == null) unsupported.add(methodId)
                // An entry is kept only if it has a known method, an original size above
                // zero and a non-empty name, and only if the name ends with neither '/' nor
                // '\\'.
                if (method != null && header.originalSize > 0L && name.length > 0 && !name.endsWith('/') && !name.endsWith('\\')) {
                    entries.add(LzhEntry(name, method, header.dataOffset, header.packedSize, header.originalSize))
                }
                // The scan always advances by the header's own next offset, so skipped and
                // unsupported entries still move it forward.
                offset = header.nextOffset
            }
            // When no entry is usable the scan always throws. If unsupported ids were
            // seen, they are listed; otherwise a plain error is raised.
            if (entries.isEmpty()) {
                if (!unsupported.isEmpty()) {
                    // The ids are sorted with LzhArchive.idOrder and joined with the " / "
                    // separator, and the result fills the message placeholder.
                    val methods = unsupported.sortedWith(LzhArchive.idOrder).joinToString(" / ")
                    throw ArchiveException("\u672a\u5bfe\u5fdc\u306e\u5727\u7e2e\u65b9\u5f0f\u3067\u3059\uff08%@\uff09\u3002-lh0- / -lh4- / -lh5- / -lh6- / -lh7- \u306b\u5bfe\u5fdc\u3057\u3066\u3044\u307e\u3059",
                        listOf(methods), null)
                }
                throw ArchiveException("LZH \u306b\u8aad\u3081\u308b\u30d5\u30a1\u30a4\u30eb\u304c\u3042\u308a\u307e\u305b\u3093",
                    emptyList<Any?>(), null)
            }
            return LzhArchive(source, entries)
        }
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

/** Marks a coroutine context in which memory is short: an LZH page may unpack to 64 MiB at most. */
class LowMemoryContext : AbstractCoroutineContextElement(LowMemoryContext) {
    companion object Key : CoroutineContext.Key<LowMemoryContext>
}
