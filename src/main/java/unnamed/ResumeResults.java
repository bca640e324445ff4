/*
 * Short-named statics that coroutine bodies call: y checks the outcome a body is resumed with
 * (ResultChecks.throwOnFailure); d makes the outcome that resumes a body with a failure.
 */
package unnamed;

public final class ResumeResults {
    private ResumeResults() {
    }

    public static Object d(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void y(Object result) {
        ResultChecks.throwOnFailure(result);
    }
}
