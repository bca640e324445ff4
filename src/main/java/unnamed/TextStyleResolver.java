/*
 * Text style helpers some files call under this short name: t resolves a style's defaults for a
 * layout direction. The stand-in's styles keep unspecified values as they are (the paint's own
 * defaults stand in for them), so the style is its own resolved form.
 */
package unnamed;

public final class TextStyleResolver {
    private TextStyleResolver() {
    }

    public static TextStyle t(TextStyle style, LayoutDirection layoutDirection) {
        return style;
    }
}
