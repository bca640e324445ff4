/*
 * The range one paragraph or line covers in its text: start is its first character index and end
 * the index after its last.
 */
package unnamed;

public final class LineHolder {
    public final int start;
    public final int end;

    public LineHolder(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
