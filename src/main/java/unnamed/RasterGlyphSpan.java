/*
 * Draws one glyph from a table's character array and typeface in place of the text the span
 * covers. getSize scales the glyph's stored width by the ratio of the paint's font height to the
 * glyph's stored height, then caches the results in scaledWidth and scale. draw uses scaledWidth
 * for the background, so getSize must run first for that width to be set.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class RasterGlyphSpan extends ReplacementSpan {
    public final EmojiGlyph rasterizer;
    public final Paint.FontMetricsInt fontMetrics;
    /**
     * Starts at -1 until getSize computes it.
     */
    public short scaledWidth;
    public float scale;
    public TextPaint cachedPaint;

    public RasterGlyphSpan(EmojiGlyph rasterizer) {
        fontMetrics = new Paint.FontMetricsInt();
        scaledWidth = -1;
        scale = 1.0f;
        CacheKeys.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int baseline, int bottom, Paint paint) {
        boolean spanned = charSequence instanceof Spanned;
        TextPaint textPaintTarget = null;

        boolean applyOwn = false;
        // When other character styles cover the range, a private copy of the paint receives their
        // non-metric draw state. When this span is the only style, the incoming paint is used
        // directly.
        if (spanned) {
            CharacterStyle[] styles = ((Spanned) charSequence).getSpans(start, end, CharacterStyle.class);
            if (styles.length != 0) {
                if (styles.length == 1 && styles[0] == this) {
                    applyOwn = true;
                }
                if (!applyOwn) {
                    TextPaint textPaint = this.cachedPaint;
                    if (textPaint == null) {
                        textPaint = new TextPaint();
                        this.cachedPaint = textPaint;
                    }
                    textPaint.set(paint);
                    for (int index = 0; index < styles.length; index++) {
                        CharacterStyle characterStyle = styles[index];
                        if (!(characterStyle instanceof MetricAffectingSpan)) {
                            characterStyle.updateDrawState(textPaint);
                        }
                    }
                    textPaintTarget = textPaint;
                }
            }
            if (textPaintTarget == null && (paint instanceof TextPaint)) {
                textPaintTarget = (TextPaint) paint;
            }
        } else if (paint instanceof TextPaint) {
            textPaintTarget = (TextPaint) paint;
        }

        TextPaint targetPaint = textPaintTarget;
        // A nonzero bgColor fills a rectangle from x to x + scaledWidth and from top to bottom.
        // The paint's color and style are restored afterwards.
        if (targetPaint != null && targetPaint.bgColor != 0) {
            float right = x + (float) scaledWidth;
            int savedColor = targetPaint.getColor();
            Paint.Style savedStyle = targetPaint.getStyle();

            targetPaint.setColor(targetPaint.bgColor);
            targetPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, targetPaint);
            targetPaint.setStyle(savedStyle);
            targetPaint.setColor(savedColor);
        }

        ConnectionConfig.getInstance().getClass();
        float y = (float) baseline;
        Paint drawPaint = targetPaint != null ? targetPaint : paint;

        LibraryStore table = rasterizer.table;
        Typeface targetTypeface = (Typeface) table.fourth;
        Typeface oldTypeface = drawPaint.getTypeface();

        drawPaint.setTypeface(targetTypeface);
        // Each glyph takes two chars of the array, so index 5 draws chars 10 and 11.
        int charOffset = rasterizer.index * 2;
        canvas.drawText((char[]) table.second, charOffset, 2, x, y, drawPaint);
        // Restores the typeface so the shared paint is left unchanged for the text that follows.
        drawPaint.setTypeface(oldTypeface);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt metrics = fontMetrics;
        paint.getFontMetricsInt(metrics);
        // The font height is |descent − ascent|. For example, ascent −40 and descent 10 give 50.
        float heightScale = ((float) Math.abs(metrics.descent - metrics.ascent)) * 1.0f;

        EmojiGlyph rasterizer = this.rasterizer;
        EmojiTable table = rasterizer.getTable();
        int heightOffset = table.offset(14);
        short heightVal = 0;
        if (heightOffset != 0) {
            heightVal = ((ByteBuffer) table.buffer).getShort(heightOffset + table.position);
        }

        // Example: a font height of 50 with a stored height of 100 gives scale 0.5.
        scale = heightScale / heightVal;
        EmojiTable table2 = rasterizer.getTable();
        int secondHeightOffset = table2.offset(14);
        if (secondHeightOffset != 0) {
            ((ByteBuffer) table2.buffer).getShort(secondHeightOffset + table2.position);
        }

        EmojiTable table3 = rasterizer.getTable();
        int widthOffset = table3.offset(12);
        short widthVal = 0;
        if (widthOffset != 0) {
            widthVal = ((ByteBuffer) table3.buffer).getShort(widthOffset + table3.position);
        }

        // Example: a stored width of 120 at scale 0.5 gives 60. The result is truncated toward
        // zero and narrowed to a short.
        short s = (short) (int) (((float) widthVal) * scale);
        scaledWidth = s;

        // Passes the paint's own metrics through unchanged, so the line keeps the surrounding
        // text's height.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = metrics.ascent;
            fontMetricsInt.descent = metrics.descent;
            fontMetricsInt.top = metrics.top;
            fontMetricsInt.bottom = metrics.bottom;
        }
        return s;
    }
}
