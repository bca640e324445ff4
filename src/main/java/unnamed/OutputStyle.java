/*
 * The colours of a list item's parts: color the leading content's, leading the headline's and
 * trailing the trailing content's (packed colours). LEADING_STYLE and TRAILING_STYLE are the text
 * styles of the headline and of the trailing content; styled gives content its colour as the
 * content colour (the text style only shapes the drawing, which the stand-in renderer does not do).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class OutputStyle {
    public static final TextStyleSpec LEADING_STYLE = TypographySet.defaults().bodyStyle;
    public static final TextStyleSpec TRAILING_STYLE = TypographySet.defaults().labelStyle;

    public final long color;
    public final long leading;
    public final long trailing;

    public OutputStyle(long color, long leading, long trailing) {
        this.color = color;
        this.leading = leading;
        this.trailing = trailing;
    }

    public static void styled(long color, TextStyleSpec style, Function2 content, Composer composer, int changed) {
        LocalProviders.provide(CompositionLocals.contentColor.provides(new ColorValue(color)), content, composer,
                changed >> 3 & 0xe);
    }
}
