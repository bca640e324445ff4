/*
 * The result of laying out a text: b holds its lines (TextPainter over the Android layout); g
 * gives where a line starts, h the direction of the paragraph at an offset and b(offset) the box
 * of the character at an offset.
 */
package unnamed;

import android.text.Layout;

public final class TextLayoutResult {
    public final TextPainter b;

    public TextLayoutResult(TextPainter lines) {
        this.b = lines;
    }

    public final int g(int line) {
        return this.b.layout.getLineStart(line);
    }

    public final ResolvedTextDirection h(int offset) {
        return this.b.isParagraphRtl(offset) ? ResolvedTextDirection.Rtl : ResolvedTextDirection.Ltr;
    }

    public final FloatRect b(int offset) {
        Layout layout = this.b.layout;
        int line = layout.getLineForOffset(offset);
        float start = layout.getPrimaryHorizontal(offset);
        float end = offset + 1 < layout.getLineEnd(line) ? layout.getPrimaryHorizontal(offset + 1) : layout.getLineRight(line);
        return new FloatRect(Math.min(start, end), layout.getLineTop(line), Math.max(start, end), layout.getLineBottom(line));
    }
}
