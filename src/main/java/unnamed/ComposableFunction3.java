/*
 * A function of three arguments, the one type of such blocks (scoped composable content taking a
 * scope, a composer and a changed mask, and three-argument function references). It is kotlin's
 * Function3, so Kotlin lambdas convert to it. Every implementor writes invoke; TernaryFunction is its short
 * name.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposableFunction3 extends Function3<Object, Object, Object, Object>, TernaryFunction {
}
