/*
 * What a text field edits: its text (annotatedString) and the selection, packed with the start in
 * the high 32 bits and the end in the low 32 bits.
 */
package unnamed;

public final class EditorValue {
    public final TextSpan annotatedString;
    public final long selection;

    public EditorValue(TextSpan annotatedString, long selection) {
        this.annotatedString = annotatedString;
        this.selection = selection;
    }
}
