/*
 * A function of one argument as the shelf menus and draw callbacks take it; the functions
 * themselves implement ValueCallback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ComposableFunction1 extends Function1<Object, Object> {
}
