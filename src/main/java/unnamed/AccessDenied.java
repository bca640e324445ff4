/*
 * Outcome of a save from the Mac: The device refused access to where the book goes.
 */
package unnamed;

public final class AccessDenied implements OutcomeError {
    public static final AccessDenied INSTANCE = new AccessDenied();

    private AccessDenied() {
    }

    @Override
    public String toString() {
        return "AccessDenied";
    }
}
