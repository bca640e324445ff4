/*
 * Checks on the outcome a coroutine body is resumed with: a failed outcome rethrows its exception,
 * a value passes. Kotlin's own check (ResultKt.throwOnFailure) is only reachable from Java.
 */
package unnamed;

import kotlin.ResultKt;

public final class ResultChecks {

    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void rethrowIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
