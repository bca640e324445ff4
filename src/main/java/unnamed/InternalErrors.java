/*
 * Faults inside the composition machinery: report throws an IllegalStateException naming the
 * fault, as the runtime's own checks do.
 */
package unnamed;

public final class InternalErrors {
    private InternalErrors() {
    }

    public static void report(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
