/*
 * What a text field lays its text out with, as its state keeps it: c the text style, d the
 * density and e the font family resolver.
 */
package unnamed;

public final class a60 {
    public Object c;
    public Object d;
    public Object e;

    public a60(yt2 style, n50 density, di0 fontFamilyResolver) {
        this.c = style;
        this.d = density;
        this.e = fontFamilyResolver;
    }
}
