/*
 * The monotonic clock the loaders time themselves with: now is a reading in nanoseconds and
 * elapsedSince the nanoseconds passed since such a reading.
 */
package unnamed;

public final class Clock {
    private Clock() {
    }

    public static long now() {
        return System.nanoTime();
    }

    public static long elapsedSince(long start) {
        return System.nanoTime() - start;
    }
}
