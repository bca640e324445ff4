/*
 * Failures under the name some files use; each throws through Logger: report throws the
 * FileException of a lost connection to the storage, noWhenBranch a branch that cannot be reached.
 */
package unnamed;

public final class Errors {
    private Errors() {
    }

    public static Object report(String message, Throwable cause, int defaults) {
        return Logger.fail(message, cause, defaults);
    }

    public static <T> T noWhenBranch() {
        return Logger.noBranchMatched();
    }
}
