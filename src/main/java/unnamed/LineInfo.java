/*
 * The laid-out text a selection handle sits in.
 */
package unnamed;

public final class LineInfo {
    public final OffsetMapping layout;

    public LineInfo(OffsetMapping layout) {
        this.layout = layout;
    }
}
