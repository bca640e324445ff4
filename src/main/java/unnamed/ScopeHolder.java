/*
 * Modifier holder node whose only state is a replaceable, possibly null scope.
 */
package unnamed;

/**
 * Holder node that carries an optional {@link SuspendFunction2}.
 */
public final class ScopeHolder extends ModifierNodeHolder implements ScopeOwner {

    public SuspendFunction2 scope;
}
