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

    // The failure of a switch over an enum that met none of its constants.
    public static <T> T fail() {
        return Logger.noBranchMatched();
    }
}
