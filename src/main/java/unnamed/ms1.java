/*
 * Reports a misuse of the composition's stores: a throws an IllegalStateException with the
 * message.
 */
package unnamed;

public final class ms1 {
    private ms1() {
    }

    public static void a(String message) {
        throw new IllegalStateException(message);
    }
}
