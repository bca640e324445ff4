/*
 * A function of one argument as predicates and converters take it; the functions themselves
 * implement ValueCallback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ValueFunction extends Function1<Object, Object> {
}
