/*
 * A function of two arguments as launched effects take their suspend blocks; the blocks themselves
 * implement BinaryFunction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Action2 extends Function2<Object, Object, Object> {
}
