/*
 * One stroke as StrokeState draws it: where it starts and ends, the offset, scale and transform it
 * was last drawn with, and when it was last updated (lastTime, Long.MIN_VALUE before the first
 * update).
 */
package unnamed;

public final class StrokeSegment {
    public long lastTime = Long.MIN_VALUE;
    public long start;
    public long end;
    public long offset;
    public long scale;
    public float[] transform;

    public final void update(long start, long end, long offset, long scale, float[] transform) {
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.scale = scale;
        this.transform = transform;
    }
}
