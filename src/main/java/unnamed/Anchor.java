/*
 * Which handle of a text selection is meant: the cursor, or the start or the end of a selection.
 */
package unnamed;

public enum Anchor {
    Cursor,
    SelectionStart,
    SelectionEnd
}
