/*
 * Outcome of a save from the Mac: Where the book was to go is not a place a book can be saved.
 */
package unnamed;

public final class InvalidTarget implements OutcomeError {
    public static final InvalidTarget INSTANCE = new InvalidTarget();

    private InvalidTarget() {
    }

    @Override
    public String toString() {
        return "InvalidTarget";
    }
}
