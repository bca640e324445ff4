/*
 * Contract for turning a FileNode into label, description and subtitle text and, given a
 * ContinuationBase, into a value, action or state.
 */
package unnamed;

public interface Resolver {
    String getLabel(FileNode symbol);

    String getDescription(FileNode symbol);

    Object resolveValue(FileNode symbol, ContinuationBase pc);

    Object resolveAction(FileNode symbol, ContinuationBase pc);

    Object resolveState(FileNode symbol, ContinuationBase pc);

    String getSubtitle(FileNode symbol);
}
