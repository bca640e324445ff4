/*
 * How many cells of a lazy grid line an item takes.
 */
package unnamed;

public final class SpanInfo {
    public final long span;

    public SpanInfo(long span) {
        this.span = span;
    }
}
