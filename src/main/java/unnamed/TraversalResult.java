/*
 * What a visitor of a walk over the node tree (DragEvents.traverseDescendants) tells the walk: go
 * on, go on without the nodes below this one, or stop.
 */
package unnamed;

public enum TraversalResult {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
