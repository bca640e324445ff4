/*
 * A functional object that wraps a function reference, like a policy built from a reference to
 * a function: getDelegate gives the reference, so two wrappers of the same function compare
 * equal.
 */
package unnamed;

public interface DelegatingFunction {
    Object getDelegate();
}
