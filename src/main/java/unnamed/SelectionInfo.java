/*
 * What a text selection knows of the text it is in: its layout (getLine), or null before it is
 * laid out, and where it lies (getBounds), or null before it is placed.
 */
package unnamed;

public final class SelectionInfo {
    public LineInfo line;
    public BoundsSource bounds;

    public final LineInfo getLine() {
        return this.line;
    }

    public final BoundsSource getBounds() {
        return this.bounds;
    }
}
