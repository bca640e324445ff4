/*
 * Keeps two SnapshotIntValue buffers and an LazyLayoutNearestRangeState window whose settings depend on mode a. Each call to a(i, i2)
 * stores i into b and f and stores i2 into c.
 */
package unnamed;

public final class LazyScrollPosition {
    public Object e;
    public boolean d;
    public final LazyLayoutNearestRangeState f;
    public final SnapshotIntValue b;
    public final SnapshotIntValue c;
    public final byte a;

    /**
     * Mode 1 builds the window with 30 and 100; every other mode uses 90 and 200. The buffer sizes
     * are the same in all modes.
     */
    public LazyScrollPosition(int i, int i2, byte b1) {
        this.a = b1;
        if (b1 != 1) {
            this.b = new SnapshotIntValue(i);
            this.c = new SnapshotIntValue(i2);
            this.f = new LazyLayoutNearestRangeState(i, 90, 200);
            return;
        }
        this.b = new SnapshotIntValue(i);
        this.c = new SnapshotIntValue(i2);
        this.f = new LazyLayoutNearestRangeState(i, 30, 100);
    }

    public final void a(int i, int i2) {
        byte b1 = this.a;
        LazyLayoutNearestRangeState floatWindow = this.f;
        SnapshotIntValue floatBuffer = this.c;
        SnapshotIntValue floatBuffer2 = this.b;
        switch (b1) {
            case 0:
                // A negative i is reported through Preconditions.fail. The two cases differ only in whether the
                // message includes the value.
                if (!(i >= 0)) {
                    Preconditions.fail("Index should be non-negative");
                }
                floatBuffer2.h(i);
                floatWindow.a(i);
                floatBuffer.h(i2);
                return;
            default:
                if (!(i >= 0)) {
                    Preconditions.fail("Index should be non-negative (" + i + ")");
                }
                floatBuffer2.h(i);
                floatWindow.a(i);
                floatBuffer.h(i2);
                return;
        }
    }
}
