/*
 * A function of two arguments, the one type of every such block: composable content taking a
 * composer and a changed mask, suspend blocks taking a receiver and a continuation, and plain
 * two-argument functions. It is kotlin's Function2, so Kotlin lambdas convert to it and Kotlin
 * code calls it as (Any?, Any?) -> Any?. Every implementor writes invoke(Object, Object); e is
 * the short name of the same call. The other names of this shape are its supertypes, so a block
 * made under one name is also each of the others.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2<Object, Object, Object>, SuspendFunction2, Lambda2, Callback2, Action2 {
    default Object e(Object first, Object second) {
        return invoke(first, second);
    }
}
