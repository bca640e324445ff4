/*
 * A cubic Bezier easing curve from (0, 0) to (1, 1), given by its two control points (a, b) and
 * (c, d). ThemeColors keeps the motion tokens' curves as these.
 */
package unnamed;

public final class FloatQuad {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public FloatQuad(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
