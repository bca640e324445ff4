/*
 * The unit value as the callbacks name their result: INSTANCE is kotlin's Unit.
 */
package unnamed;

import kotlin.Unit;

public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
