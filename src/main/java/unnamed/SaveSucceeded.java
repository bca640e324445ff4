/*
 * Outcome of a save from the Mac: The book was saved.
 */
package unnamed;

public final class SaveSucceeded implements OutcomeError {
    public static final SaveSucceeded INSTANCE = new SaveSucceeded();

    private SaveSucceeded() {
    }

    @Override
    public String toString() {
        return "SaveSucceeded";
    }
}
