/*
 * The result of laying out a text: b holds its lines (TextPainter over the Android layout); g
 * gives where a line starts and h the direction of the paragraph at an offset.
 */
package unnamed;

import android.text.Layout;

public final class kt2 {
    public final TextPainter b;

    public kt2(TextPainter lines) {
        this.b = lines;
    }

    public final int g(int line) {
        return this.b.layout.getLineStart(line);
    }

    public final p22 h(int offset) {
        return this.b.isParagraphRtl(offset) ? p22.Rtl : p22.Ltr;
    }
}
