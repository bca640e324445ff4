/*
 * The colours of text selection: the handles and the highlight behind selected text.
 */
package unnamed;

public final class Status {
    public final long handleColor;
    public final long backgroundColor;

    public Status(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }
}
