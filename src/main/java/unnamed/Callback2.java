/*
 * A function of two arguments as dialogs, status messages and subcompose hosts take their slots;
 * the blocks themselves implement BinaryFunction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Callback2 extends Function2<Object, Object, Object> {
}
