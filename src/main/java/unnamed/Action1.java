/*
 * A function of one argument as the effects take their dispose and click blocks; the functions
 * themselves implement ValueCallback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Action1 extends Function1<Object, Object> {
}
