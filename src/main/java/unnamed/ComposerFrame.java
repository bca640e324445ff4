/*
 * The part of a composer's state that movable content swaps while it is inserted: the owner of the
 * composition being built and whether a composition is in progress.
 */
package unnamed;

public final class ComposerFrame {
    public CompositionOwner owner;
    public boolean inProgress;
}
