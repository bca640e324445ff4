/*
 * The size of a window: a in whole pixels (width high, height low) and b the same size in dp,
 * packed as floats.
 */
package unnamed;

public final class WindowPxAndDpSize {
    public final long a;
    public final long b;

    public WindowPxAndDpSize(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
