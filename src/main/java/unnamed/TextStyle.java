/*
 * The short name some code gives a text style (TextStyleSpec); a is its copy.
 */
package unnamed;

public interface TextStyle {
    static TextStyleSpec a(TextStyle style, long color, long fontSize, FontWeightSpec fontWeight, Object fontFamily,
            long letterSpacing, long lineHeight, Object textAlign, int mask) {
        return TextStyleSpec.copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign, mask);
    }
}
