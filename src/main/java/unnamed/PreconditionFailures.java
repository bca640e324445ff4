/*
 * Failed preconditions called from Java under this short name: a throws an
 * IllegalArgumentException with the message (Logger.illegalArgument); c only reports the message
 * in the log, and the caller goes on.
 */
package unnamed;

public final class PreconditionFailures {
    private PreconditionFailures() {
    }

    public static void a(String message) {
        Logger.illegalArgument(message);
    }

    public static void c(String message) {
        android.util.Log.w("Preconditions", message);
    }
}
