/*
 * Short-named statics that coroutine bodies call: y checks the outcome a body is resumed with
 * (ResultChecks.throwOnFailure).
 */
package unnamed;

public final class cy1 {
    private cy1() {
    }

    public static void y(Object result) {
        ResultChecks.throwOnFailure(result);
    }
}
