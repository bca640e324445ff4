/*
 * One emoji of the metadata: the lookup (a LibraryStore of kind 6, whose first slot is the root
 * table, second the glyphs' chars and fourth the typeface) and the glyph's index in it. record,
 * also getTable, is the glyph's own table in the root table's list (field 6).
 */
package unnamed;

public class EmojiGlyph {
    public final LibraryStore table;
    public final int index;

    public EmojiGlyph(LibraryStore table, int index) {
        this.table = table;
        this.index = index;
    }

    public final EmojiTable record() {
        return ((EmojiTable) this.table.first).tableAt(6, this.index);
    }

    public final EmojiTable getTable() {
        return record();
    }
}
