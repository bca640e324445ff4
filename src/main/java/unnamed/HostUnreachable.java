/*
 * Outcome of a save from the Mac: The Mac could not be reached.
 */
package unnamed;

public final class HostUnreachable implements OutcomeError {
    public static final HostUnreachable INSTANCE = new HostUnreachable();

    private HostUnreachable() {
    }

    @Override
    public String toString() {
        return "HostUnreachable";
    }
}
