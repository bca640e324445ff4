/*
 * A closed range of floats, from start to end.
 */
package unnamed;

public final class RangeBounds {
    public final float start;
    public final float end;

    public RangeBounds(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
