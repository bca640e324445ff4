/*
 * Failed requirements of inlined checks, thrown through Logger: fail throws an
 * IllegalArgumentException with the message.
 */
package unnamed;

public final class InlineChecks {
    private InlineChecks() {
    }

    public static void fail(String message) {
        Logger.illegalArgument(message);
    }
}
