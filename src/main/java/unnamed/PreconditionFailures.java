/*
 * Failed preconditions called from Java under this class's name: throwIllegalArgument throws an
 * IllegalArgumentException with the message (Logger.illegalArgument); warn only reports the
 * message in the log, and the caller goes on.
 */
package unnamed;

public final class PreconditionFailures {
    private PreconditionFailures() {
    }

    public static void throwIllegalArgument(String message) {
        Logger.illegalArgument(message);
    }

    public static void warn(String message) {
        android.util.Log.w("Preconditions", message);
    }
}
