/*
 * How text is set: colour, size, weight, font family, letter spacing, line height and alignment.
 * Packed colours and sizes of 0 mean unspecified, and so do null weight, family and alignment.
 * copy makes a style with the given values in place of this one's, keeping this one's where a value
 * is unspecified (the mask of compiled defaults says the same for each argument). The stand-in
 * renderer keeps the style with the text and draws nothing. fontStyle and fontSynthesis (a FontOptionCode
 * code each) are unspecified in every style the app makes. resolve gives a style with the defaults
 * of what it leaves unspecified (14 sp, normal weight, a line as high as the font's).
 */
package unnamed;

import java.util.Objects;

public final class TextStyleSpec implements TextStyle {
    public static final TextStyleSpec DEFAULT = new TextStyleSpec(0L, 0L, null, null, 0L, 0L, null);

    public final long color;
    public final long fontSize;
    public final FontWeightSpec fontWeight;
    public final Object fontFamily;
    public final long letterSpacing;
    public final long lineHeight;
    public final Object textAlign;
    public final FontOptionCode fontStyle = null;
    public final FontOptionCode fontSynthesis = null;

    public TextStyleSpec(long color, long fontSize, FontWeightSpec fontWeight, Object fontFamily, long letterSpacing,
            long lineHeight, Object textAlign) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.textAlign = textAlign;
    }

    public static TextStyleSpec copy(TextStyle base, long color, long fontSize, FontWeightSpec fontWeight, Object fontFamily,
            long letterSpacing, long lineHeight, Object textAlign, int mask) {
        TextStyleSpec style = (TextStyleSpec) base;
        return new TextStyleSpec(color != 0L ? color : style.color, fontSize != 0L ? fontSize : style.fontSize,
                fontWeight != null ? fontWeight : style.fontWeight, fontFamily != null ? fontFamily : style.fontFamily,
                letterSpacing != 0L ? letterSpacing : style.letterSpacing, lineHeight != 0L ? lineHeight : style.lineHeight,
                textAlign != null ? textAlign : style.textAlign);
    }

    public static TextStyleSpec resolve(TextStyleSpec style, float density) {
        return new TextStyleSpec(style.color, style.fontSize != 0L ? style.fontSize : FactoryBase.SP_TYPE | Float.floatToRawIntBits(14.0f),
                style.fontWeight != null ? style.fontWeight : FontWeightSpec.normal, style.fontFamily, style.letterSpacing, style.lineHeight,
                style.textAlign);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TextStyleSpec)) {
            return false;
        }
        TextStyleSpec style = (TextStyleSpec) other;
        return style.color == this.color && style.fontSize == this.fontSize && Objects.equals(style.fontWeight, this.fontWeight)
                && Objects.equals(style.fontFamily, this.fontFamily) && style.letterSpacing == this.letterSpacing
                && style.lineHeight == this.lineHeight && Objects.equals(style.textAlign, this.textAlign);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.color, this.fontSize, this.fontWeight, this.fontFamily, this.letterSpacing, this.lineHeight, this.textAlign);
    }
}
