/*
 * A function of two arguments as composable slots take it; the blocks themselves implement BinaryFunction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Lambda2 extends Function2<Object, Object, Object> {
}
