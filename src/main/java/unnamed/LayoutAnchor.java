/*
 * Says how a change of the reader's position came about, for BookLoader.mutateLayoutState: a jump
 * (JumpAnchor) or one of the callers' own markers. A null anchor also counts as a jump.
 */
package unnamed;

public interface LayoutAnchor {
}
