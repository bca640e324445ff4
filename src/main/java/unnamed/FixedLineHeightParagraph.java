/*
 * A paragraph laid out in lines of one height each (TextLayoutBuilder): g gives the bottom of a
 * line, counted from 0.
 */
package unnamed;

public final class FixedLineHeightParagraph {
    public final int lineCount;
    public final float lineHeight;

    public FixedLineHeightParagraph(int lineCount, float lineHeight) {
        this.lineCount = lineCount;
        this.lineHeight = lineHeight;
    }

    public final float g(int line) {
        return this.lineHeight * (line + 1);
    }
}
