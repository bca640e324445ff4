/*
 * Text laid out to measure its lines: build lays out a number of lines of a style, one under
 * another, as high as the style's line height, or as the font's (ascent to descent) of its size
 * where it gives none; painter is that paragraph. The stand-in renderer draws no glyphs, so the
 * lines are measured, not set.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

public final class TextLayoutBuilder {
    public final FixedLineHeightParagraph painter;

    private TextLayoutBuilder(FixedLineHeightParagraph painter) {
        this.painter = painter;
    }

    public static TextLayoutBuilder build(TextStyleSpec style, Factory scope, FontFamilyResolver fontResolver, int lines, boolean softWrap) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(scope.toSpFromSize(style.fontSize));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float lineHeight = style.lineHeight != 0L ? scope.toSpFromSize(style.lineHeight) : metrics.descent - metrics.ascent;
        return new TextLayoutBuilder(new FixedLineHeightParagraph(lines, lineHeight));
    }
}
