/*
 * A function of three arguments under its short name; d(first, second, third) runs it.
 * Implementors implement ComposableFunction3.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TernaryFunction extends Function3<Object, Object, Object, Object> {
    default Object d(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
