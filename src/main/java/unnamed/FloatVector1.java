/*
 * An animation vector of 1 float component (v1), as an animated value of that many
 * dimensions is moved.
 */
package unnamed;

public final class FloatVector1 extends MediaItemHolder {
    public float v1;

    public FloatVector1(float v1) {
        this.v1 = v1;
    }

    @Override
    public final void prepare() {
        this.v1 = 0.0f;
    }
}
