/*
 * The text styles of the type scale that the screens use: titles, body text, labels and captions
 * (sizes in sp, packed). TypographyKey gives the current one.
 */
package unnamed;

public final class TypographySet {
    public final TextStyleSpec titleStyle;
    public final TextStyleSpec bodyStyle;
    public final TextStyleSpec labelStyle;
    public final TextStyleSpec captionStyle;

    public TypographySet(TextStyleSpec titleStyle, TextStyleSpec bodyStyle, TextStyleSpec labelStyle, TextStyleSpec captionStyle) {
        this.titleStyle = titleStyle;
        this.bodyStyle = bodyStyle;
        this.labelStyle = labelStyle;
        this.captionStyle = captionStyle;
    }

    /**
     * The baseline type scale: title 22sp, body 16sp, label 14sp and caption 12sp.
     */
    public static TypographySet defaults() {
        return new TypographySet(style(22.0f, 28.0f, FontWeightSpec.normal), style(16.0f, 24.0f, FontWeightSpec.normal),
                style(14.0f, 20.0f, FontWeightSpec.strong), style(12.0f, 16.0f, FontWeightSpec.normal));
    }

    private static TextStyleSpec style(float size, float lineHeight, FontWeightSpec weight) {
        return new TextStyleSpec(0L, sp(size), weight, null, 0L, sp(lineHeight), null);
    }

    private static long sp(float value) {
        return 4294967296L | Float.floatToRawIntBits(value) & 4294967295L;
    }
}
