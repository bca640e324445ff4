/*
 * A cubic Bezier easing curve from (0, 0) to (1, 1), given by its two control points (a, b) and
 * (c, d). ThemeColors keeps the motion tokens' curves as these.
 */
package unnamed;

public final class FloatQuad implements Easing {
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

    // The curve's x and y at parameter t for control values p1 and p2 (the ends are 0 and 1).
    private static float bezier(float p1, float p2, float t) {
        float u = 1.0f - t;
        return 3.0f * u * u * t * p1 + 3.0f * u * t * t * p2 + t * t * t;
    }

    // Finds the t whose x is the fraction by bisection (x grows with t), then gives that t's y.
    @Override
    public final float b(float fraction) {
        if (fraction <= 0.0f || fraction >= 1.0f) {
            return fraction <= 0.0f ? 0.0f : 1.0f;
        }
        float low = 0.0f;
        float high = 1.0f;
        float t = fraction;
        for (int i = 0; i < 32; i++) {
            t = (low + high) * 0.5f;
            float x = bezier(this.a, this.c, t);
            if (Math.abs(x - fraction) < 1.0E-5f) {
                break;
            }
            if (x < fraction) {
                low = t;
            } else {
                high = t;
            }
        }
        return bezier(this.b, this.d, t);
    }
}
