/*
 * An animation vector of 3 float components (v1, v2, v3), as an animated value of that many
 * dimensions is moved.
 */
package unnamed;

public final class FloatVector3 extends MediaItemHolder {
    public float v1, v2, v3;

    public FloatVector3(float v1, float v2, float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    public final void prepare() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
    }
}
