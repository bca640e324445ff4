/*
 * A function of one argument as the dispatchers take their transforms and callbacks; the functions
 * themselves implement ValueCallback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Lambda1 extends Function1<Object, Object> {
}
