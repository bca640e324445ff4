/*
 * Reports a state of composition that should not happen: reportError throws it as an
 * IllegalStateException.
 */
package unnamed;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }
}
