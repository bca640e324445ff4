/*
 * A function of two arguments as composable content and suspend blocks are passed around; the
 * blocks themselves implement BinaryFunction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
