/*
 * The reading progress a book reports for the outbox: where in the book the reader is.
 */
package unnamed;

public final class ProgressSource {
    public final CacheKey2 position;

    public ProgressSource(CacheKey2 position) {
        this.position = position;
    }
}
