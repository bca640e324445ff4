/*
 * The unit value under the name some callbacks give their result: INSTANCE is kotlin's Unit.
 */
package unnamed;

import kotlin.Unit;

public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
