/*
 * Failures raised under this name, each through the class that holds the concept: illegalState
 * (a body resumed before it was invoked and the like), fail (a file or connection failure shown to
 * the user, Logger.fail) and noWhenBranch (a value no branch expected).
 */
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message, Throwable cause, int defaults) {
        Logger.fail(message, cause, defaults);
    }

    public static void noWhenBranch() {
        Logger.noBranchMatched();
    }
}
