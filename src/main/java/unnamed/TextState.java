/*
 * The value of a text field: its text (content) and its selection, a range packed with the start
 * in the high 32 bits and the end in the low 32.
 */
package unnamed;

public final class TextState {
    public final TextSpan content;
    public final long selection;

    public TextState(TextSpan content, long selection) {
        this.content = content;
        this.selection = selection;
    }
}
