/*
 * One element of a context set, which is a set of that element alone: getKey is its key.
 */
package unnamed;

public interface ContextElement extends ContextSet {
    ContextKey getKey();
}
