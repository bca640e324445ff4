/*
 * Reports a misuse of the composition's stores: a throws an IllegalStateException with the
 * message.
 */
package unnamed;

public final class ManagedStoreErrors {
    private ManagedStoreErrors() {
    }

    public static void a(String message) {
        throw new IllegalStateException(message);
    }
}
