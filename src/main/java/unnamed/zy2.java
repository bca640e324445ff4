/*
 * The unit value under its short name: a is kotlin's Unit, the one object that every action
 * without a result returns.
 */
package unnamed;

import kotlin.Unit;

public final class zy2 {
    public static final Unit a = Unit.INSTANCE;

    private zy2() {
    }
}
