/*
 * Where one paragraph sits in a laid-out text: the paragraph, the text range it covers
 * (startIndex to endIndex) and the first line it holds in the whole text (startLineIndex).
 * toLocalIndex turns an index of the whole text into one of the paragraph.
 */
package unnamed;

public final class LineHolder {
    public final TextStyleHolder paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;

    public LineHolder(TextStyleHolder paragraph, int startIndex, int endIndex, int startLineIndex) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
    }

    public int toLocalIndex(int index) {
        return Math.max(this.startIndex, Math.min(index, this.endIndex)) - this.startIndex;
    }
}
