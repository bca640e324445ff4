/*
 * A function of one argument under its short name; f(value) runs it. Implementors implement
 * ValueCallback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface OneArgFunction extends Function1<Object, Object> {
    default Object f(Object value) {
        return invoke(value);
    }
}
