/*
 * Base of the function references: kotlin's FunctionReferenceImpl, keeping the arity, the bound
 * receiver (in receiver; references to a static member take none), the owner class, the name and
 * the JVM signature, which together make up equality. Subclasses choose their call, mostly by a
 * kind byte, and implement the shape of their arity (Action0, ValueCallback, qj0,
 * ComposableFunction3).
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class Callback0 extends FunctionReferenceImpl {
    public Callback0(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public Callback0(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
