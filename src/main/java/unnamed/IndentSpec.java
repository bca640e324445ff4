/*
 * The indent of a paragraph: of its first line and of the rest, each a packed text unit.
 */
package unnamed;

public final class IndentSpec {
    public final long firstLine;
    public final long restLine;

    public IndentSpec(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
