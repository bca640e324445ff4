/*
 * A function of no arguments under its short name; a() runs it. Implementors implement Action0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction extends Function0<Object> {
    default Object a() {
        return invoke();
    }
}
