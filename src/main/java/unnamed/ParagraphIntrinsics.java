/*
 * The widths a paragraph of text can take, measured with a paint of its style's size (14 sp when
 * the style gives none): d is the widest, the text on one line, and a the narrowest, its longest
 * word. Each is measured on first use and kept.
 */
package unnamed;

import android.text.Layout;
import android.text.TextPaint;
import java.text.BreakIterator;
import java.util.List;

public final class ParagraphIntrinsics {
    public final String text;
    public final TextStyle style;
    public final List spanStyles;
    public final List placeholders;
    public final FontFamilyResolver fontFamilyResolver;
    public final ComposeDensity density;
    public final boolean softWrap;
    private final TextPaint paint = new TextPaint();
    private float maxWidth = Float.NaN;
    private float minWidth = Float.NaN;

    public ParagraphIntrinsics(String text, TextStyle style, List spanStyles, List placeholders, FontFamilyResolver fontFamilyResolver, ComposeDensity density, boolean softWrap) {
        this.text = text;
        this.style = style;
        this.spanStyles = spanStyles;
        this.placeholders = placeholders;
        this.fontFamilyResolver = fontFamilyResolver;
        this.density = density;
        this.softWrap = softWrap;
        long fontSize = style instanceof TextStyleSpec ? ((TextStyleSpec) style).fontSize : 0L;
        this.paint.setTextSize(fontSize != 0L ? density.spToPx(fontSize) : 14.0f * density.getDensity() * density.getFontScale());
    }

    public final float d() {
        if (Float.isNaN(this.maxWidth)) {
            this.maxWidth = Layout.getDesiredWidth(this.text, this.paint);
        }
        return this.maxWidth;
    }

    public final float a() {
        if (Float.isNaN(this.minWidth)) {
            float widest = 0.0f;
            BreakIterator words = BreakIterator.getLineInstance();
            words.setText(this.text);
            int start = words.first();
            for (int end = words.next(); end != BreakIterator.DONE; start = end, end = words.next()) {
                widest = Math.max(widest, Layout.getDesiredWidth(this.text, start, end, this.paint));
            }
            this.minWidth = widest;
        }
        return this.minWidth;
    }
}
