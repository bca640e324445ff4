/*
 * The emoji metadata that LibraryStore's emoji role builds its lookup from. The metadata is a
 * flatbuffer: an EmojiTable is one table in it (its buffer and position), fieldOffset gives where
 * a field sits relative to the table (0 when the field is absent) and itemAt the table at an index
 * of a field's list. Field 6 of the root lists the glyph records; a record's field 4 holds its
 * codepoint id and field 16 the codepoints of its sequence. An EmojiGlyph is the record at an index,
 * and the EmojiTrie maps codepoint sequences to their glyphs, one node per codepoint.
 */
package unnamed

import java.nio.ByteBuffer

open class EmojiTable(@JvmField val buffer: ByteBuffer, @JvmField val position: Int) {
    fun fieldOffset(field: Int): Int {
        val vtable = position - buffer.getInt(position)
        return if (field < buffer.getShort(vtable)) buffer.getShort(vtable + field).toInt() else 0
    }

    /** The table at index of the list held in field, or null when the field is absent. */
    fun itemAt(field: Int, index: Int): EmojiTable? {
        val offset = fieldOffset(field)
        if (offset == 0) return null
        val start = offset + position
        val element = buffer.getInt(start) + start + 4 + index * 4
        return EmojiTable(buffer, element + buffer.getInt(element))
    }

    /** The int at index of the list held in field. */
    fun intAt(field: Int, index: Int): Int {
        val start = fieldOffset(field) + position
        return buffer.getInt(buffer.getInt(start) + start + 4 + index * 4)
    }
}

class EmojiGlyph(@JvmField val table: EmojiTable, @JvmField val index: Int) {
    fun record(): EmojiTable = table.itemAt(6, index) ?: throw IllegalArgumentException("no metadata record $index")

    fun codepointAt(position: Int): Int = record().intAt(16, position)
}

class EmojiTrie(capacity: Int) {
    @JvmField
    val children = HashMap<Int, EmojiTrie>(capacity)

    @JvmField
    var glyph: EmojiGlyph? = null

    /** Adds the glyph's codepoints from start to end (inclusive) below this node. */
    fun insert(glyph: EmojiGlyph, start: Int, end: Int) {
        val node = children.getOrPut(glyph.codepointAt(start)) { EmojiTrie(1) }
        if (end > start) node.insert(glyph, start + 1, end) else node.glyph = glyph
    }
}
