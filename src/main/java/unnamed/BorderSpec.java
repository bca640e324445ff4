/*
 * The ripple indication of a pressed control (BorderDefaults hands them out): bounded or not, of a
 * radius (NaN for the control's size) and a colour (ColorValue.Default for the theme's). It only
 * concerns drawing, which this stand-in of the renderer does not do.
 */
package unnamed;

public final class BorderSpec {
    public final boolean bounded;
    public final float radius;
    public final long color;

    public BorderSpec(boolean bounded, float radius, long color) {
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }
}
