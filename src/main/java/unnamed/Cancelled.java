/*
 * Outcome of a save from the Mac: The save was cancelled.
 */
package unnamed;

public final class Cancelled implements OutcomeError {
    public static final Cancelled INSTANCE = new Cancelled();

    private Cancelled() {
    }

    @Override
    public String toString() {
        return "Cancelled";
    }
}
