/*
 * Coverage of a saved copy that holds the whole book.
 */
package unnamed;

public final class FullCoverage implements Coverage {
    public static final FullCoverage INSTANCE = new FullCoverage();

    private FullCoverage() {
    }

    @Override
    public String toString() {
        return "Full";
    }
}
