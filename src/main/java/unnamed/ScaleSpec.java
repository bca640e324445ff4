/*
 * How content scales as it enters or exits: scale is the factor it starts from or ends at.
 */
package unnamed;

public final class ScaleSpec {
    public final float scale;

    public ScaleSpec(float scale) {
        this.scale = scale;
    }
}
