/*
 * Outcome of a save from the Mac: The book's names cannot be used as file names on the device.
 */
package unnamed;

public final class InvalidNames implements OutcomeError {
    public static final InvalidNames INSTANCE = new InvalidNames();

    private InvalidNames() {
    }

    @Override
    public String toString() {
        return "InvalidNames";
    }
}
