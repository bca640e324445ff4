/*
 * A colour filter that blends a colour into what is drawn with a blend mode.
 */
package unnamed;

public final class ColorInt {
    public final int blendMode;
    public final long color;

    public ColorInt(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }
}
