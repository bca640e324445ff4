/*
 * Failures called from Java under this short name: q throws an IllegalArgumentException with the
 * message, s a NoSuchElementException with the message, t the one of an empty collection; h an
 * IllegalStateException with the message, o the failure of a call that returned from Nothing, r an
 * unmatched when.
 */
package unnamed;

public final class StdlibFailures {
    private StdlibFailures() {
    }

    public static void q(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void s(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    public static void t() {
        throw new java.util.NoSuchElementException("Collection is empty.");
    }

    public static void h(String message) {
        Preconditions.illegalState(message);
    }

    public static void o() {
        throw new kotlin.KotlinNothingValueException();
    }

    public static void r() {
        Logger.noBranchMatched();
    }

    // A value of a kind the caller does not handle.
    public static void e() {
        throw new IllegalArgumentException();
    }
}
