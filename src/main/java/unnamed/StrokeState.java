/*
 * Remembers the stroke drawing parameters last seen and reports when offset, scale, transform or
 * size change. It also refreshes a stroke only for a newer timestamp.
 */
package unnamed;

public final class StrokeState {
    public long cacheKey;
    public float[] matrix;
    public final SinkBuffer sink;
    public StrokeSegment segment;
    public long lastSeen = -1;
    public long lastOffset = 0;
    public long lastScale = 0;

    public StrokeState() {
        // reads the shared default; the value is not used
        SinkBuffer defaultSink = SinkDefaults.EMPTY;
        this.sink = new SinkBuffer();
    }

    public final void updateIfNewer(StrokeSegment stroke, long offset, long scale, float[] transform, long time) {
        boolean z;
        long previousTime = stroke.lastTime;
        // Long.MIN_VALUE marks a stroke that was never updated, and then any time is accepted.
        // Otherwise the time must be strictly later, tested by subtraction: lastTime 100 with time
        // 100 is skipped, and time 101 updates.
        if (time - previousTime <= 0 && previousTime != Long.MIN_VALUE) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            stroke.lastTime = time;
            stroke.update(stroke.start, stroke.end, offset, scale, transform);
        }
    }

    public final boolean updateParams(long scale, long offset, float[] transform, int width, int height) {
        boolean z;
        if (!FloatMath.isEqual(offset, this.lastOffset)) {
            this.lastOffset = offset;
            z = true;
        } else {
            z = false;
        }
        if (!FloatMath.isEqual(scale, this.lastScale)) {
            this.lastScale = scale;
            z = true;
        }
        // A non-null transform always counts as a change, because the array is never compared with
        // the previous one.
        if (transform != null) {
            this.matrix = transform;
            z = true;
        }
        // width in the high 32 bits, height in the low 32 bits
        long key = (height & 4294967295L) | ((long) width << 32);
        if (key != this.cacheKey) {
            this.cacheKey = key;
            // Returns early, but offset, scale and matrix have already been stored above.
            return true;
        }
        return z;
    }
}
