/*
 * A one-argument callback that answers a Boolean, as a java.util Predicate (kind 0).
 */
package unnamed;

import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {
    public final ValueCallback test;
    public final byte kind;

    public PredicateAdapter(ValueCallback test, byte kind) {
        this.test = test;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return ((Boolean) this.test.invoke(value)).booleanValue();
    }
}
