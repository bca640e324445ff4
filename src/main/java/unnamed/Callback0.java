/*
 * Base of the function references: like kotlin's FunctionReferenceImpl, it keeps the arity, the
 * bound receiver (in receiver; references to a static member take none), the owner class, the
 * name and the JVM signature, which together make up equality. Subclasses choose their call,
 * mostly by a kind byte, and implement the shape of their arity (Action0, ValueCallback, BinaryFunction,
 * ComposableFunction3). It stands on CallableReference rather than FunctionReference, whose raw
 * Function supertype Java subclasses could not join with a typed FunctionN.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KCallable;

public class Callback0 extends CallableReference {
    private final int arity;
    private final int flags;

    public Callback0(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
        this.flags = flags >> 1;
    }

    public Callback0(int arity, Class owner, String name, String signature, int flags) {
        this(arity, NO_RECEIVER, owner, name, signature, flags);
    }

    public int getArity() {
        return arity;
    }

    @Override
    protected KCallable computeReflected() {
        // Without kotlin-reflect a reference reflects itself, which CallableReference reports as
        // reflection not being available.
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Callback0)) {
            return false;
        }
        Callback0 other = (Callback0) obj;
        return getName().equals(other.getName()) && getSignature().equals(other.getSignature())
                && flags == other.flags && arity == other.arity
                && Objects.equals(getBoundReceiver(), other.getBoundReceiver())
                && Objects.equals(getOwner(), other.getOwner());
    }

    @Override
    public int hashCode() {
        return ((getOwner() == null ? 0 : getOwner().hashCode() * 31) + getName().hashCode()) * 31
                + getSignature().hashCode();
    }

    @Override
    public String toString() {
        return "<init>".equals(getName()) ? "constructor (Kotlin reflection is not available)"
                : "function " + getName() + " (Kotlin reflection is not available)";
    }
}
