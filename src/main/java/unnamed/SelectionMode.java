/*
 * How a selection handle snaps while it is dragged: kind 13 snaps to whole words of the text,
 * every other kind to the ranges the text's layout gives.
 */
package unnamed;

public final class SelectionMode {
    public static final SelectionMode WORD = new SelectionMode((byte) 13);
    public static final SelectionMode LAYOUT = new SelectionMode((byte) 0);

    public final byte kind;

    public SelectionMode(byte kind) {
        this.kind = kind;
    }
}
