/*
 * How long reading and parsing one language's bundled strings took, in nanoseconds.
 */
package unnamed;

public final class LoadTime {
    public final long nanos;

    public LoadTime(long nanos) {
        this.nanos = nanos;
    }
}
