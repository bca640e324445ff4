/*
 * Outcome of a save from the Mac: The shelf the book is saved to cannot be used.
 */
package unnamed;

public final class ShelfUnavailable implements OutcomeError {
    public static final ShelfUnavailable INSTANCE = new ShelfUnavailable();

    private ShelfUnavailable() {
    }

    @Override
    public String toString() {
        return "ShelfUnavailable";
    }
}
