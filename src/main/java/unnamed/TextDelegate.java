/*
 * What a text field lays its text out with, as its state keeps it: c the text style, d the
 * density and e the font family resolver.
 */
package unnamed;

public final class TextDelegate {
    public Object c;
    public Object d;
    public Object e;

    public TextDelegate(TextStyle style, ComposeDensity density, FontFamilyResolver fontFamilyResolver) {
        this.c = style;
        this.d = density;
        this.e = fontFamilyResolver;
    }
}
