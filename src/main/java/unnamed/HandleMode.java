/*
 * Which handles a text field's selection shows: none, the two ends of a selection, or the cursor.
 */
package unnamed;

public enum HandleMode {
    None,
    Selection,
    Cursor
}
