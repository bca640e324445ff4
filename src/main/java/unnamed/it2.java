/*
 * A paragraph laid out in lines of one height each (TextLayoutBuilder): g gives the bottom of a
 * line, counted from 0.
 */
package unnamed;

public final class it2 {
    public final int lineCount;
    public final float lineHeight;

    public it2(int lineCount, float lineHeight) {
        this.lineCount = lineCount;
        this.lineHeight = lineHeight;
    }

    public final float g(int line) {
        return this.lineHeight * (line + 1);
    }
}
