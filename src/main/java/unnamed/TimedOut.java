/*
 * Outcome of a save from the Mac: The Mac stopped answering in time.
 */
package unnamed;

public final class TimedOut implements OutcomeError {
    public static final TimedOut INSTANCE = new TimedOut();

    private TimedOut() {
    }

    @Override
    public String toString() {
        return "TimedOut";
    }
}
