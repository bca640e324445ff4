/*
 * An animation vector of 4 float components (v1, v2, v3, v4), as an animated value of that many
 * dimensions is moved.
 */
package unnamed;

public final class FloatVector4 extends MediaItemHolder {
    public float v1, v2, v3, v4;

    public FloatVector4(float v1, float v2, float v3, float v4) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
    }

    @Override
    public final void prepare() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
        this.v4 = 0.0f;
    }
}
