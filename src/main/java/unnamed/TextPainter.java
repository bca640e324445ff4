/*
 * The laid-out lines of one paragraph, over an Android text layout: the horizontal positions of
 * an offset (primary for the paragraph's direction, secondary for the other one), the line holding
 * an offset, and the bottom of a line.
 */
package unnamed;

import android.text.Layout;

public final class TextPainter {
    public final Layout layout;

    public TextPainter(Layout layout) {
        this.layout = layout;
    }

    public float primaryHorizontal(int offset, boolean upstream) {
        return this.layout.getPrimaryHorizontal(offset);
    }

    public float secondaryHorizontal(int offset, boolean upstream) {
        return this.layout.getSecondaryHorizontal(offset);
    }

    public int lineForOffset(int offset) {
        return this.layout.getLineForOffset(offset);
    }

    public int lineCount() {
        return this.layout.getLineCount();
    }

    public float lineBottom(int line) {
        return this.layout.getLineBottom(line);
    }

    public boolean isRtlCharAt(int offset) {
        return this.layout.isRtlCharAt(offset);
    }

    public boolean isParagraphRtl(int offset) {
        return this.layout.getParagraphDirection(this.layout.getLineForOffset(offset)) == Layout.DIR_RIGHT_TO_LEFT;
    }

    // Under the short names the segment walkers use: c is where a line ends, d the line of an
    // offset.
    public int c(int line, boolean visibleEnd) {
        return visibleEnd ? this.layout.getLineVisibleEnd(line) : this.layout.getLineEnd(line);
    }

}
