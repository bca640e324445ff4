/*
 * A set of context elements, one per key (in the manner of a coroutine context): find gives the
 * element of a key, or null; combine adds another set's elements, those of the other set winning
 * for the same key; takeKey gives the set without the element of a key (null when nothing is left);
 * foldIn folds the elements into a value with an operation.
 */
package unnamed;

public interface ContextSet {
    ContextSet find(ContextKey key);

    ContextSet combine(ContextSet context);

    ContextSet takeKey(ContextKey key);

    Object foldIn(SuspendFunction2 operation, Object initial);
}
