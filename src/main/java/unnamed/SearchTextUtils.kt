/*
 * Collects unrelated helpers in one class whose kind byte selects a few behaviours: an equality
 * policy, a monotonic clock reading, screen metric lookup, store clearing and Compose text-field
 * decoration. The companion holds shared instances and the natural-order pieces: a tokenizer that
 * splits names into digit and non-digit runs, a case- and accent-folding key for text runs, and a
 * comparator that orders numbers by value. It also parses a varint-based binary block format.
 * readBlock grows its buffer until a whole header fits, parseBlockHeader decodes the header, and
 * readArchiveInfo and readFileHeader read the fields that follow. Finally, it releases persisted
 * tree-URI read grants that no stored folder still references.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.provider.DocumentsContract
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import java.text.Normalizer
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * kind is fixed at construction and is the only per-instance state. areEquivalent and toString
 * branch on it, while the other overrides behave the same for every kind.
 */
class SearchTextUtils(@JvmField val kind: Byte) :
    EquivalencePolicy, ClockSource, WindowMetricsSource, StoreCleaner {
    companion object {

        @JvmField
        val INSTANCE_0 = SearchTextUtils(0)


        @JvmField
        val INSTANCE_1 = SearchTextUtils(1)


        @JvmField
        val INSTANCE_2 = SearchTextUtils(2)


        @JvmField
        val INSTANCE_3 = SearchTextUtils(3)


        @JvmField
        val INSTANCE_4 = SearchTextUtils(4)


        @JvmField
        val INSTANCE_5 = SearchTextUtils(5)


        @JvmField
        val INSTANCE_6 = SearchTextUtils(6)


        @JvmField
        val INSTANCE_7 = SearchTextUtils(7)


        @JvmField
        val INSTANCE_8 = SearchTextUtils(8)


        @JvmField
        val INSTANCE_9 = SearchTextUtils(9)


        /**
         * This array is eight bytes long, which matches the offset at which readArchiveInfo reads
         * its first block. RAR_SIGNATURE_SHORT below is one byte shorter.
         */
        @JvmField
        val RAR_SIGNATURE_FULL = byteArrayOf(82, 97, 114, 33, 26, 7, 1, 0)


        @JvmField
        val RAR_SIGNATURE_SHORT = byteArrayOf(82, 97, 114, 33, 26, 7, 0)


        @JvmField
        val INSTANCE_10 = SearchTextUtils(10)


        @JvmField
        val INSTANCE_11 = SearchTextUtils(11)


        @JvmField
        val INSTANCE_12 = SearchTextUtils(12)


        @JvmField
        val INSTANCE_13 = SearchTextUtils(13)


        @JvmField
        val INSTANCE_14 = SearchTextUtils(14)


        @JvmField
        val PROVIDER_0 = ProviderSlot(0)


        @JvmField
        val PROVIDER_1 = ProviderSlot(1)


        @JvmField
        val PROVIDER_2 = ProviderSlot(2)


        @JvmField
        val PROVIDER_3 = ProviderSlot(3)


        @JvmField
        val INSTANCE_16 = SearchTextUtils(16)


        @JvmField
        val INSTANCE_17 = SearchTextUtils(17)


        @JvmField
        val INSTANCE_18 = SearchTextUtils(18)


        @JvmField
        val ANIMATION_SPEC = SharedOps(29)


        @JvmField
        val SNAPSHOT_HOLDER_A = PlainTransformation()


        @JvmField
        val INSTANCE_20 = SearchTextUtils(20)


        @JvmField
        val INSTANCE_21 = SearchTextUtils(21)


        @JvmField
        val SNAPSHOT_HOLDER_B = PlainTransformation()


        @JvmField
        val INSTANCE_23 = SearchTextUtils(23)


        @JvmField
        val INSTANCE_24 = SearchTextUtils(24)


        @JvmField
        val INSTANCE_25 = SearchTextUtils(25)

        @JvmField
        val CLOCK_HOLDER = ClockRegistry()

        // The instance the archive readers call (INSTANCE_9 parses block headers).
        @JvmField
        val INSTANCE = INSTANCE_9

        // The names the archive readers call these by.
        @JvmStatic
        fun startsWithBytes(buffer: ByteArray, prefix: ByteArray): Boolean = hasPrefix(buffer, prefix)

        @JvmStatic
        fun hasEndMarker(buffer: ByteArray, start: Int, end: Int): Boolean = containsTypeOneRecord(buffer, start, end)

        @JvmStatic
        fun parseFileHeader(buffer: ByteArray, cursor: ByteCursor, limit: Int): EntryHeader = readFileHeader(buffer, cursor, limit)

        /** The items in the order of the keys the selector gives them (a save's volume names, sorted). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun sortedWith(items: Iterable<*>, selector: ValueCallback): ArrayList<Any?> =
            ArrayList(items.sortedWith(compareBy { selector(it) as Comparable<Any?>? }))

        // Combines a surrogate pair into one code point; a lone char is returned as is.
        @JvmStatic
        fun codePointAtIndex(text: String, index: Int): Int {
            val high = text[index]

            if (Character.isHighSurrogate(high)) {
                val next = index + 1
                if (next < text.length) {
                    val low = text[next]
                    if (Character.isLowSurrogate(low)) {
                        // Example: high U+D83D followed by low U+DE00 gives 0x200 + (0x3D shl 10)
                        // + 65536 = 0x1F600.
                        return (low - '\udc00') + ((high - '\ud800') shl 10) + 65536
                    }
                }
            }

            // Also reached by a high surrogate at the end of the string or before a non-low char.
            // The result is then below 65536, so callers advance by one char.
            return high.code
        }

        /**
         * Orders two token lists position by position and returns at the first difference. At the
         * same position, a number token sorts before a text token. Number tokens compare by
         * unsigned value, then by text length, so 7 < 007 < 8. Text tokens compare code point by
         * code point on their text. When all shared positions tie, the shorter list comes first.
         */
        // The name the list comparators call compareTokens by.
        @JvmStatic
        fun compareSortKeys(first: List<NameToken>, second: List<NameToken>): Int = compareTokens(first, second)

        @JvmStatic
        fun compareTokens(
            first: List<NameToken>,
            second: List<NameToken>
        ): Int {
            val size = minOf(first.size, second.size)
            for (index in 0 until size) {
                val left = first[index]
                val right = second[index]

                if (left is NumberToken && right is NumberToken) {
                    val leftText = left.text
                    val leftNumber = left.number
                    val rightText = right.text
                    val rightNumber = right.number

                    if (leftNumber != rightNumber) {
                        // flushToken keeps the unsigned value in a Long, so values above
                        // Long.MAX_VALUE are negative; compareUnsigned restores their order.
                        return java.lang.Long.compareUnsigned(leftNumber, rightNumber)
                    }

                    // Equal values with different spellings, such as leading zeros, put the
                    // shorter text first.
                    if (leftText.length != rightText.length) {
                        return leftText.length.compareTo(rightText.length)
                    }
                } else if (left is TextToken && right is TextToken) {
                    val leftText = left.text
                    val rightText = right.text

                    // Equal texts fall through to the next position.
                    if (leftText != rightText) {
                        var leftIndex = 0
                        var rightIndex = 0

                        // Comparing code points rather than chars keeps supplementary characters
                        // above every BMP character; a char comparison would put surrogate U+D83D
                        // below U+E000.
                        while (leftIndex < leftText.length && rightIndex < rightText.length) {
                            val leftCode = codePointAtIndex(leftText, leftIndex)
                            val rightCode = codePointAtIndex(rightText, rightIndex)

                            if (leftCode != rightCode) {
                                return leftCode.compareTo(rightCode)
                            }

                            leftIndex += if (leftCode >= 65536) 2 else 1
                            rightIndex += if (rightCode >= 65536) 2 else 1
                        }

                        // One text ran out first, so the text with characters left is greater and
                        // a prefix sorts before its extension.
                        return (leftText.length - leftIndex).compareTo(rightText.length - rightIndex)
                    }
                } else {
                    // Mixed token kinds are decided by kind alone, whatever the values.
                    return if (left is NumberToken) -1 else 1
                }
            }

            return first.size.compareTo(second.size)
        }

        // Walks size-prefixed records between start and end and reports whether one has type 1.
        @JvmStatic
        fun containsTypeOneRecord(buffer: ByteArray, start: Int, end: Int): Boolean {
            val cursor = ByteCursor(start)
            while (cursor.position < end) {
                val recordSize = readVarInt(buffer, cursor) ?: break
                val sizeEnd = cursor.position
                // Guards the Int addition below: a size that would push recordEnd past
                // Int.MAX_VALUE ends the scan instead of wrapping.
                if (recordSize > Int.MAX_VALUE - sizeEnd) {
                    break
                }
                val recordEnd = sizeEnd + recordSize.toInt()
                val recordType = readVarInt(buffer, cursor) ?: break
                val typeEnd = cursor.position
                if (recordType == 1L) {
                    return true
                }
                // A record ending at or before its type field would not move the cursor forward,
                // so scanning stops here rather than looping.
                if (recordEnd <= typeEnd) {
                    break
                }
                cursor.position = recordEnd
            }
            return false
        }

        @JvmStatic
        fun hasPrefix(buffer: ByteArray, prefix: ByteArray): Boolean {
            // A buffer shorter than prefix never matches; an empty prefix matches any buffer.
            return buffer.size >= prefix.size &&
                    prefix.indices.all {
                        buffer[it] == prefix[it]
                    }
        }

        @JvmStatic
        fun SearchTextUtils.parseBlockHeader(bytes: ByteArray): BlockHeader? {
            if (4 < bytes.size) {
                val cursor = ByteCursor(4)
                val headerSize = readVarInt(bytes, cursor) ?: return null
                if (headerSize > 0L && headerSize <= 2097152L) {
                    // Example: a size byte 0x20 at offset 4 leaves the cursor at 5, so headerEnd
                    // is 37.
                    val headerEnd = cursor.position + headerSize.toInt()
                    val type = readVarInt(bytes, cursor) ?: return null
                    val flags = readVarInt(bytes, cursor) ?: return null

                    val extraSize = if (flags and 0x01L != 0L) {
                        readVarInt(bytes, cursor) ?: return null
                    } else {
                        0L
                    }

                    var dataSize = 0L
                    if (flags and 0x02L != 0L) {
                        dataSize = readVarInt(bytes, cursor) ?: return null
                    }

                    val bodyStart = cursor.position
                    // The extra area is the last extraSize bytes before headerEnd, and
                    // readArchiveInfo reads its records from there.
                    if (extraSize <= headerEnd - bodyStart) {
                        return BlockHeader(type, flags, headerEnd, extraSize.toInt(), dataSize, bodyStart)
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun readBytes(source: LoadResult, offset: Long, length: Int): ByteArray {
            val size = source.size
            if (offset >= 0L && length > 0 && offset < size) {
                return source.readBytes(minOf(length.toLong(), size - offset).toInt(), offset)
            }
            return ByteArray(0)
        }

        @JvmStatic
        fun readFileHeader(
            buffer: ByteArray,
            cursor: ByteCursor,
            limit: Int
        ): EntryHeader {
            val flags = readVarInt(buffer, cursor)
            val unpackedSize = readVarInt(buffer, cursor)
            val attributes = readVarInt(buffer, cursor)
            if (flags == null || unpackedSize == null || attributes == null) {
                throw ArchiveFormatException(
                    "\u30d5\u30a1\u30a4\u30eb\u306e\u30d8\u30c3\u30c0\u304c\u8aad\u3081\u307e\u305b\u3093",
                    emptyList<Any>(),
                    null
                )
            }
            // Flag bits 2 and 4 each mark a four-byte field that is skipped without being read.
            if (flags and 2L != 0L) {
                cursor.position += 4
            }
            if (flags and 4L != 0L) {
                cursor.position += 4
            }
            val compressionInfo = readVarInt(buffer, cursor)
            val hostOs = readVarInt(buffer, cursor)
            val nameLength = readVarInt(buffer, cursor)
            if (compressionInfo == null || hostOs == null || nameLength == null) {
                throw ArchiveFormatException(
                    "\u30d5\u30a1\u30a4\u30eb\u306e\u30d8\u30c3\u30c0\u304c\u8aad\u3081\u307e\u305b\u3093",
                    emptyList<Any>(),
                    null
                )
            }
            val nameStart = cursor.position
            // Both checks run on Long values before toInt, so an oversized nameLength cannot wrap
            // into a small or negative end.
            if (nameLength > limit - nameStart || nameLength > buffer.size - nameStart) {
                throw ArchiveFormatException(
                    "\u30d5\u30a1\u30a4\u30eb\u540d\u304c\u8aad\u3081\u307e\u305b\u3093",
                    emptyList<Any>(),
                    null
                )
            }
            val nameEnd = nameLength.toInt() + nameStart
            cursor.position = nameEnd
            // EntryHeader gets flag bit 1 as a boolean, bits 7..9 of compressionInfo as an int and
            // bit 6 as a boolean. Example: compressionInfo 448 (0x1C0) gives 3 and true. The name
            // stays in buffer as nameStart until nameEnd.
            return EntryHeader(
                unpackedSize,
                flags and 1L != 0L,
                (compressionInfo shr 7 and 7L).toInt(),
                (compressionInfo shr 6 and 1L) != 0L,
                nameStart,
                nameEnd,
                buffer
            )
        }

        // Reads a little-endian base-128 varint; null when truncated, too long or negative.
        @JvmStatic
        fun readVarInt(
            buffer: ByteArray,
            cursor: ByteCursor
        ): Long? {
            var shift = 0
            var value = 0L

            while (true) {
                val position = cursor.position
                // shift passes 63 after ten bytes that all have the high bit set, so longer
                // encodings fail. The cursor has already moved past the consumed bytes when null
                // is returned.
                if (position < 0 || position >= buffer.size || shift >= 64) {
                    return null
                }
                val b = buffer[position].toInt()
                cursor.position = position + 1
                // Example: bytes 0x96 0x01 give 0x16 or (1 shl 7) = 150 and move the cursor two
                // bytes.
                value = value or ((b and 0x7F).toLong() shl shift)

                if (b and 0x80 == 0) {
                    break
                }

                shift += 7
            }

            // A bit landing in the sign position makes value negative, which is rejected, so
            // results stay in 0..Long.MAX_VALUE.
            return if (value >= 0L) value else null
        }

        @JvmStatic
        fun flushToken(buffer: StringBuilder, mode: TokenMode, out: ArrayList<NameToken>) {
            if (buffer.isEmpty()) return

            val text = buffer.toString()

            val number = if (mode.digits) {
                text.toULongOrNull()
            } else {
                null
            }

            out.add(
                if (number == null) {
                    TextToken(text, foldText(text))
                } else {
                    NumberToken(text, number.toLong())
                }
            )

            buffer.setLength(0)
        }

        /**
         * Builds the comparison key for a text token: lower case, accents removed, then passed to
         * TextNormalizer. Pure ASCII takes a fast path that only maps A..Z to a..z. That path
         * returns the same string when nothing changes and skips the final normalize call.
         */
        private fun foldText(value: String): String {
            if (value.all { it.code < 0x80 }) {
                if (value.none { it in 'A'..'Z' }) {
                    return value
                }
                val chars = CharArray(value.length)
                for (index in value.indices) {
                    val ch = value[index]
                    chars[index] = if (ch in 'A'..'Z') ch + 32 else ch
                }
                return String(chars)
            }

            // NFD splits precomposed letters so the accent becomes a separate mark. For example, É
            // becomes E plus U+0301 and ends as e after the strip below.
            val decomposed = Normalizer.normalize(value, Normalizer.Form.NFD)
            val folded = StringBuilder(decomposed.length + 4)

            var index = 0

            while (index < decomposed.length) {
                val codePoint = codePointAtIndex(decomposed, index)
                val width = if (codePoint >= 65536) 2 else 1

                when {
                    codePoint < 128 -> {
                        folded.append(
                            if (codePoint in 'A'.code..'Z'.code) {
                                codePoint + ('a' - 'A')
                            } else {
                                codePoint
                            }.toChar()
                        )
                    }

                    // Dotless ı is kept as it is, because the upper-then-lower round trip would
                    // turn it into i and merge it with the dotted letter.
                    codePoint == 'ı'.code -> folded.append(codePoint.toChar())

                    else -> {
                        // Upper then lower casing with Locale.ROOT folds letters with several
                        // lower forms and can lengthen text: ß becomes ss and final ς becomes σ.
                        folded.append(
                            decomposed.substring(index, index + width)
                                .uppercase(Locale.ROOT)
                                .lowercase(Locale.ROOT)
                        )
                    }
                }

                index += width
            }

            val stripped = StringBuilder(folded.length)

            for (position in folded.indices) {
                val ch = folded[position]

                // Combining marks are dropped, except the kana voiced and semi-voiced marks.
                if (
                    ch.category != CharCategory.NON_SPACING_MARK ||
                    ch == '\u3099' ||
                    ch == '\u309A'
                ) {
                    stripped.append(ch)
                }
            }

            return Normalizer.normalize(stripped.toString(), Normalizer.Form.NFC)
        }

        @JvmStatic
        fun tokenize(text: String): ArrayList<NameToken> {
            val out = ArrayList<NameToken>()
            val current = StringBuilder()
            val mode = TokenMode()

            for (i in text.indices) {
                val ch = text[i]
                val isDigit = ch in '0'..'9'

                // A change between digit and non-digit ends the current run before the char is
                // added.
                if (current.isNotEmpty() && isDigit != mode.digits) {
                    flushToken(current, mode, out)
                }

                if (current.isEmpty()) {
                    // mode is shared with flushToken and is set only when a run starts, so it
                    // describes the whole pending run.
                    mode.digits = isDigit
                }

                current.append(ch)
            }

            flushToken(current, mode, out)
            return out
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> sortByKeys(
            items: List<T>,
            selector: ValueCallback
        ): ArrayList<T> {
            val entries = items.map { item ->
                Pair(item, tokenize(selector.invoke(item) as String))
            }

            val sorted = entries.sortedWith { a, b -> compareTokens(a.second, b.second) }

            return sorted.mapTo(ArrayList()) { it.first as T }
        }
    }

    override fun markNow(): ClockReading {
        val value = MonotonicSource.read()
        return ClockReading(value)
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity or InputMethodService. If
     * unwrapping reaches a non-wrapper, the original context is used for the checks below. An
     * Activity gets its window bounds and its own density. An InputMethodService or Application
     * gets the real display size at the origin. Anything else goes to SharedOps.failArgument and
     * yields null if that call returns.
     */
    override fun computeMetrics(context: Context, densityProvider: DensityProvider): ScreenMetrics? {
        var baseContext: Context = context
        while (true) {
            if (baseContext !is ContextWrapper) {
                baseContext = context
                break
            }
            if (baseContext is Activity || baseContext is InputMethodService) {
                break
            }
            val wrapped = baseContext.baseContext ?: break
            baseContext = wrapped
        }

        if (baseContext is Activity) {
            // The helper is chosen by SDK level: the platform window-bounds path from 30,
            // CompatHolders.WINDOW_BOUNDS before.
            val bounds = (if (Build.VERSION.SDK_INT >= 30) {
                WindowBoundsApi30.DEFAULT
            } else {
                CompatHolders.WINDOW_BOUNDS
            }).boundsOf(baseContext)
            return ScreenMetrics(
                PixelBounds(bounds),
                densityProvider.densityOf(baseContext)
            )
        }

        if (baseContext !is InputMethodService && baseContext !is Application) {
            SharedOps.failArgument("Must provide a UiContext or Application Context")
            return null
        }

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        @Suppress("DEPRECATION")
        val display = windowManager.defaultDisplay

        val size = Point()
        // getRealSize reports the whole display including system decorations, not the size of one
        // app window.
        display.getRealSize(size)

        return ScreenMetrics(
            Rect(0, 0, size.x, size.y),
            densityProvider.densityOf(context)
        )
    }

    override fun clearStore(store: ResettableStore) {
        store.clear()
    }

    @Composable
    fun DrawableImage(drawable: Drawable) {
        val modifier = ModifierCompanion.INSTANCE.then(FillModifiers.FILL_SIZE)
        val drawAction = remember(drawable) {
            DrawActions(drawable, 12)
        }
        SpacerHelper.spacer(Composer(currentComposer), LayoutHelper.drawBehind(modifier, drawAction))
    }

    /**
     * Returns false for every pair and every kind, unlike areEquivalent, which branches on kind.
     */
    fun isSame(
        a: Any?,
        b: Any?
    ): Boolean = false

    /**
     * Kind 2 treats nothing as equal, kind 11 compares identity and every other kind uses equals.
     * This matches the names toString gives kinds 2, 11 and 17.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean {
        return when (kind.toInt()) {
            2 -> false
            11 -> a === b
            else -> a == b
        }
    }

    // Samples up to three indices and reports whether most sampled results have a ratio of at least 2.2.
    suspend fun hasHighRatio(count: Int, sampler: suspend (Int) -> SampleStats?): Boolean {
        val results = ArrayList<SampleStats?>(3)
        // Sample indices: count 10 gives 0, 2 and 5. Count 4 gives 0, 2 and 2, so index 2 is
        // sampled and counted twice. A count of 0 or less samples nothing and returns false.
        val indices = if (count <= 0) {
            emptyList()
        } else if (count <= 3) {
            (0 until count).toList()
        } else {
            listOf(0, minOf(2, count - 1), count / 2)
        }

        for (index in indices) {
            val stats = try {
                sampler(index)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            results.add(stats)
        }

        var sampled = 0
        var dense = 0
        for (stats in results) {
            if (stats == null) {
                continue
            }
            val total = stats.count
            if (total <= 0) {
                continue
            }
            sampled++
            if (stats.hits.toDouble() / total >= 2.2) {
                dense++
            }
        }

        // Needs a strict majority of usable samples: 2 of 3, 2 of 2 or 1 of 1. Failed samples and
        // zero counts are left out of both totals.
        return sampled != 0 && dense * 2 > sampled
    }

    /**
     * Returns the header and the buffer it was parsed from, trying cache[offset] first. A cached
     * buffer is used only if its header parses and fits inside it; otherwise the source is read.
     * Returns null when no whole header can be obtained.
     */
    fun readBlock(source: LoadResult, offset: Long, cache: Map<Long, ByteArray>): StateHolder3? {
        val cached = cache[offset]
        if (cached != null) {
            val header = INSTANCE_9.parseBlockHeader(cached)
            if (header != null && header.headerEnd <= cached.size) {
                return StateHolder3(header, cached, 1)
            }
        }

        // A result shorter than 512 means the source ended there, which is why the reread below
        // requires at least 512 bytes.
        var bytes = readBytes(source, offset, 512)

        // The header size is a varint stored at offset 4.
        var headerEnd: Int? = null
        if (4 < bytes.size) {
            val cursor = ByteCursor(4)
            val headerSize = readVarInt(bytes, cursor)
            if (headerSize != null && headerSize > 0L && headerSize <= 2097152L) {
                headerEnd = cursor.position + headerSize.toInt()
            }
        }

        if (headerEnd != null) {
            val end = headerEnd.toLong()
            val wanted = 128L + end
            var limit = 65536L
            // The cap starts at 65536 and grows fourfold until it covers headerEnd, so the read is
            // never shorter than headerEnd. Example: headerEnd 100000 raises the cap to 262144 and
            // reads 100128 bytes. headerEnd 300 needs 428, which the first read already holds.
            while (limit < end) {
                limit *= 4L
            }
            val size = minOf(wanted, limit)
            if (bytes.size < size && bytes.size >= 512) {
                bytes = readBytes(source, offset, size.toInt())
            }
            val header = parseBlockHeader(bytes)
            if (header != null && header.headerEnd <= bytes.size) {
                return StateHolder3(header, bytes, 1)
            }
        }

        return null
    }

    /**
     * Reads the block that starts after the first eight bytes and requires it to be type 1. Any
     * other type, a missing block or unreadable flags throws ArchiveFormatException. Returns the
     * archive flags, the position just past the block's header and data, and an optional locator
     * offset.
     */
    fun readArchiveInfo(source: LoadResult): ArchiveInfo {
        val block = readBlock(source, 8L, emptyMap())
        var locatorOffset: Long? = null
        if (block != null) {
            val header = block.primary as BlockHeader
            if (header.type == 1L) {
                val bytes = block.secondary as ByteArray
                val headerEnd = header.headerEnd
                val cursor = ByteCursor(header.bodyStart)
                val archiveFlags = readVarInt(bytes, cursor)
                    ?: throw ArchiveFormatException(
                        "\u66f8\u5eab\u306e\u30d8\u30c3\u30c0\u304c\u8aad\u3081\u307e\u305b\u3093",
                        emptyList<Any>(),
                        null
                    )
                // Flag bit 2 marks one more varint, which is read only to move the cursor and then
                // dropped.
                if (archiveFlags and 2L != 0L) {
                    readVarInt(bytes, cursor)
                }
                val extraSize = header.extraSize
                if (extraSize > 0) {
                    // parseBlockHeader already checked that these extraSize bytes fit before
                    // headerEnd.
                    val extraCursor = ByteCursor(headerEnd - extraSize)
                    var found: Long? = null
                    while (extraCursor.position < headerEnd) {
                        val recordSize = readVarInt(bytes, extraCursor) ?: break
                        val sizeEnd = extraCursor.position
                        if (recordSize > headerEnd - sizeEnd) {
                            break
                        }
                        val recordEnd = sizeEnd + recordSize.toInt()
                        val recordType = readVarInt(bytes, extraCursor) ?: break
                        // Records of other types are skipped by jumping to their end.
                        if (recordType != 1L) {
                            extraCursor.position = recordEnd
                            continue
                        }
                        val recordFlags = readVarInt(bytes, extraCursor)
                        if (recordFlags != null && recordFlags and 1L != 0L) {
                            val value = readVarInt(bytes, extraCursor)
                            // Within the record, flag bit 1 marks a value, and only a positive one
                            // is kept.
                            if (value != null && value > 0L) {
                                found = value
                            }
                        }
                        // Only the first type 1 record is examined; the loop ends after it whether
                        // or not a value was found.
                        break
                    }
                    if (found != null) {
                        // 8 is added, the same base dataStart uses, so a value of 500 gives 508.
                        locatorOffset = found + 8L
                    }
                }
                // Example: headerEnd 40 and dataSize 0 give dataStart 48.
                val dataStart = 8L + headerEnd + header.dataSize
                return ArchiveInfo(archiveFlags, dataStart, locatorOffset)
            }
        }
        throw ArchiveFormatException(
            "\u66f8\u5eab\u306e\u30d8\u30c3\u30c0\u304c\u8aad\u3081\u307e\u305b\u3093",
            emptyList<Any>(),
            null
        )
    }

    // Releases persisted read grants on tree URIs that no stored folder uses; returns how many were released.
    suspend fun releaseUnusedTreePermissions(
        resolver: ContentResolver,
        store: FolderStore
    ): Int {
        // A store failure returns 0 before touching any grant, so nothing is released while the
        // folder list is unknown.
        val folders = loadFolders(store) ?: return 0
        var released = 0
        for (permission in resolver.persistedUriPermissions) {
            if (!permission.isReadPermission) {
                continue
            }
            val uri = permission.uri
            if (!DocumentsContract.isTreeUri(uri)) {
                continue
            }
            // Comparison uses the string form, so a URI whose text differs from the stored one
            // counts as unused.
            if (folders.any { it.uri == uri.toString() }) {
                continue
            }
            try {
                // Only the read flag is released, matching the read-only filter above; a failed
                // release is not counted.
                resolver.releasePersistableUriPermission(permission.uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                released++
            } catch (e: SecurityException) {
                // The grant could not be released; leave it as it is.
            }
        }
        return released
    }

    /**
     * Turns StoreException into null, so callers can tell a failed query from an empty result;
     * other exceptions propagate.
     */
    suspend fun loadFolders(store: FolderStore): List<FolderEntry>? {
        return try {
            store.query("", "")
        } catch (e: StoreException) {
            null
        }
    }

    fun readCachedHeader(source: LoadResult, offset: Long, cache: Map<Long, ByteArray>): StateHolder3? =
        readBlock(source, offset, cache)

    /**
     * Reads the quick-open block at offset: a stored service block named QO whose data keeps
     * copies of the archive's headers. Each copy is a CRC32, a size, flags, its distance back from
     * this block and the header bytes; copies whose CRC32 matches are returned under the archive
     * offset of the header they copy. Anything else in place of the block throws
     * ArchiveFormatException.
     */
    fun readQuickOpen(source: LoadResult, offset: Long): Map<Long, ByteArray> {
        val block = readBlock(source, offset, emptyMap())
        val header = block?.primary as BlockHeader?
        if (block == null || header == null || header.type != 3L || header.dataSize <= 0L || header.dataSize > 16777216L) {
            throw ArchiveFormatException("\u66f8\u5eab\u306e\u30d8\u30c3\u30c0\u304c\u8aad\u3081\u307e\u305b\u3093", emptyList<Any>(), null)
        }
        val fields = readFileHeader(block.secondary as ByteArray, ByteCursor(header.bodyStart), header.headerEnd)
        if (fields.method != 0 || fields.data.decodeToString(fields.nameStart, fields.nameEnd) != "QO") {
            throw ArchiveFormatException("\u66f8\u5eab\u306e\u30d8\u30c3\u30c0\u304c\u8aad\u3081\u307e\u305b\u3093", emptyList<Any>(), null)
        }
        val data = readBytes(source, offset + header.headerEnd, header.dataSize.toInt())
        val copies = HashMap<Long, ByteArray>()
        var position = 0
        while (position + 4 < data.size) {
            val crc = (data[position].toLong() and 0xFF) or ((data[position + 1].toLong() and 0xFF) shl 8) or
                ((data[position + 2].toLong() and 0xFF) shl 16) or ((data[position + 3].toLong() and 0xFF) shl 24)
            val cursor = ByteCursor(position + 4)
            val size = readVarInt(data, cursor) ?: break
            if (size > data.size - cursor.position) break
            val end = cursor.position + size.toInt()
            val checksum = java.util.zip.CRC32()
            checksum.update(data, position + 4, end - position - 4)
            if (checksum.value != crc) break
            readVarInt(data, cursor) ?: break
            val distance = readVarInt(data, cursor) ?: break
            val length = readVarInt(data, cursor) ?: break
            if (length > end - cursor.position) break
            copies[offset - distance] = data.copyOfRange(cursor.position, cursor.position + length.toInt())
            position = end
        }
        return copies
    }

    /**
     * Kinds 2, 17, 11 and 20 return fixed descriptive names; every other kind uses the default
     * Object form.
     */
    override fun toString(): String {
        when (kind.toInt()) {
            2 -> {
                return "NeverEqualPolicy"
            }

            17 -> {
                return "StructuralEqualityPolicy"
            }

            11 -> {
                return "ReferentialEqualityPolicy"
            }

            20 -> {
                return "TimeSource(" +
                        "System.nanoTime()" +
                        ")"
            }

            else -> {
                return super.toString()
            }
        }
    }
}
