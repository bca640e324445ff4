/*
 * Contract for turning a FileNode into label, description and subtitle text and, given a
 * Continuation, into a value, action or state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Resolver {
    String getLabel(FileNode symbol);

    String getDescription(FileNode symbol);

    Object resolveValue(FileNode symbol, Continuation pc);

    Object resolveAction(FileNode symbol, Continuation pc);

    Object resolveState(FileNode symbol, Continuation pc);

    String getSubtitle(FileNode symbol);

    // Screens that put their labels into words call the current dialect by this name.
    static Dialect current() {
        return StringResolver.current();
    }
}
