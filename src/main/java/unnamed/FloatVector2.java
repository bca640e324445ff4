/*
 * An animation vector of 2 float components (v1, v2), as an animated value of that many
 * dimensions is moved.
 */
package unnamed;

public final class FloatVector2 extends MediaItemHolder {
    public float v1, v2;

    public FloatVector2(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public final void prepare() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
    }
}
