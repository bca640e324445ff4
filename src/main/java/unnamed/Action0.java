/*
 * A function of no arguments, the one type of every such action, factory and supplier: it is
 * kotlin's Function0, so Kotlin lambdas convert to it and Kotlin code calls it as () -> Any?.
 * Every implementor writes invoke(); the other names of this shape are its supertypes, so an
 * action made under one name is also each of the others.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Action0 extends Function0<Object>, NoArgFunction, ComposeInsert {
}
