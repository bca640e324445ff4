/*
 * Precondition failures: fail throws an IllegalArgumentException with the given message.
 */
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
