/*
 * A function of one argument, the one type of every such callback, mapper and block: it is
 * kotlin's Function1, so Kotlin lambdas and function references convert to it and Kotlin code
 * calls it as (Any?) -> Any?. Every implementor writes invoke(Object); emit, accept and apply
 * are other names for the same call. The other names of this shape are its supertypes, so a
 * callback made under one name is also each of the others.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ValueCallback extends Function1<Object, Object>, OneArgFunction, Lambda1, Action1, ValueFunction, ComposableFunction1 {
    default Object emit(Object value) {
        return invoke(value);
    }

    default Object accept(Object value) {
        return invoke(value);
    }

    default Object apply(Object value) {
        return invoke(value);
    }
}
