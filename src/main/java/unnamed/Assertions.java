/*
 * Failing checks under the names some files use; each throws through Logger.
 */
package unnamed;

public final class Assertions {

    public static <T> T fail(String message) {
        return Logger.fail(message);
    }

    public static <T> T noWhenBranchMatched() {
        return Logger.noBranchMatched();
    }

    private Assertions() {
    }

    public static void illegalState(String message) {
        Logger.fail(message);
    }

    // The message is followed by the value it is about.
    public static void illegalStateFor(Object value, String message) {
        Logger.fail(message + value);
    }

    public static void noBranchMatched() {
        Logger.noBranchMatched();
    }

    // The failure of a switch over an enum that met none of its constants.
    public static <T> T fail() {
        return Logger.noBranchMatched();
    }
}
