/*
 * Failures called from Java under this class's name: throwNoSuchElement throws a
 * NoSuchElementException with the message, throwEmptyCollection the one of an empty collection;
 * throwIllegalState an IllegalStateException with the message, throwNothingValue the failure of a
 * call that returned from Nothing, noBranchMatched an unmatched when, throwUnhandledValue an
 * argument of a kind not handled.
 */
package unnamed;

public final class StdlibFailures {
    private StdlibFailures() {
    }

    public static void throwNoSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    public static void throwEmptyCollection() {
        throw new java.util.NoSuchElementException("Collection is empty.");
    }

    public static void throwIllegalState(String message) {
        Preconditions.illegalState(message);
    }

    public static void throwNothingValue() {
        throw new kotlin.KotlinNothingValueException();
    }

    public static void noBranchMatched() {
        Logger.noBranchMatched();
    }

    // A value of a kind the caller does not handle.
    public static void throwUnhandledValue() {
        throw new IllegalArgumentException();
    }
}
