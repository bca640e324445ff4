/*
 * The size of a text field's empty text: a is the text measured in its place (ten capital H), and
 * a(style, density, fontFamilyResolver) the whole-pixel size of that text on one line in the
 * style, packed with the width in the high 32 bits and the height in the low 32 bits.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import java.util.Collections;

public final class EmptyTextFieldSize {
    public static final String a = "HHHHHHHHHH";

    private EmptyTextFieldSize() {
    }

    public static long a(TextStyle style, ComposeDensity density, FontFamilyResolver fontFamilyResolver) {
        ParagraphIntrinsics text = new ParagraphIntrinsics(a, style, Collections.emptyList(), Collections.emptyList(), fontFamilyResolver, density, true);
        long fontSize = style instanceof TextStyleSpec ? ((TextStyleSpec) style).fontSize : 0L;
        TextPaint paint = new TextPaint();
        paint.setTextSize(fontSize != 0L ? density.spToPx(fontSize) : 14.0f * density.getDensity() * density.getFontScale());
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int width = (int) Math.ceil(text.a());
        int height = (int) Math.ceil(metrics.descent - metrics.ascent);
        return (long) width << 32 | height & 4294967295L;
    }
}
