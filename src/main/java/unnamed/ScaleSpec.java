/*
 * How content scales as it enters or exits: scale is the factor it starts from or ends at, and e
 * the transform origin it scales about (TransformOrigin).
 */
package unnamed;

public final class ScaleSpec {
    public final float scale;
    public final long e;

    public ScaleSpec(float scale, long e) {
        this.scale = scale;
        this.e = e;
    }
}
