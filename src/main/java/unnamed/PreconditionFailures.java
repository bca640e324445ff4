/*
 * Failed preconditions called from Java under this class's name: warn only reports the message in
 * the log, and the caller goes on (a failed requirement throws through Preconditions.fail).
 */
package unnamed;

public final class PreconditionFailures {
    private PreconditionFailures() {
    }

    public static void warn(String message) {
        android.util.Log.w("Preconditions", message);
    }
}
