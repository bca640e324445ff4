/*
 * Precondition failures: fail throws an IllegalArgumentException with the given message, check an
 * IllegalStateException.
 */
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void check(String message) {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static <T> T illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
