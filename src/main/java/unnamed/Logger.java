/*
 * Throws the app's failures in one place: failed requirements and checks, branches that cannot be
 * reached, bad arguments, values that cannot be saved or created, and a lost connection to the
 * storage, which is reported to the user as a FileException. Every method throws; the type
 * parameter only lets a call stand where a value is expected.
 */
package unnamed;

import java.util.Collections;

import kotlin.NoWhenBranchMatchedException;

public final class Logger {
    private Logger() {
    }

    public static <T> T fail() {
        throw new IllegalArgumentException("Failed requirement.");
    }

    public static <T> T fail(String message) {
        throw new IllegalStateException(message);
    }

    // defaults marks the arguments the caller left out, as in a Kotlin call with default values;
    // an omitted cause is passed as null.
    public static <T> T fail(String message, Throwable cause, int defaults) {
        throw Logger.<RuntimeException>sneaky(new FileException(message, Collections.emptyList(), (defaults & 4) != 0 ? null : cause));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneaky(Throwable thrown) throws E {
        throw (E) thrown;
    }

    public static <T> T log(String message, Throwable cause, int defaults) {
        return fail(message, cause, defaults);
    }


    public static <T> T info(String message, Throwable cause, int defaults) {
        return fail(message, cause, defaults);
    }

    public static <T> T error(String message) {
        throw new IllegalStateException(message);
    }

    public static <T> T throwError(String message) {
        throw new IllegalStateException(message);
    }

    public static <T> T logError(String message) {
        throw new IllegalStateException(message);
    }

    public static <T> T illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static <T> T report(String prefix, Class type, String suffix) {
        throw new IllegalArgumentException(prefix + type.getCanonicalName() + suffix);
    }

    public static <T> T k(String prefix, Class type, Throwable cause) {
        throw new RuntimeException(prefix + type, cause);
    }

    public static <T> T unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static <T> T noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static <T> T throwNoBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static <T> T reportUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static <T> T r() {
        throw new NoWhenBranchMatchedException();
    }

    public static <T> T logUnknown() {
        throw new NoWhenBranchMatchedException();
    }

    public static <T> T logUnknownOrdinal() {
        throw new NoWhenBranchMatchedException();
    }

    public static <T> T noSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
