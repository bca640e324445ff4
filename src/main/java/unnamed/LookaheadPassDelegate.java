/*
 * The lookahead pass of a layout node: needsSync marks that its parent data changed since the
 * lookahead measured it.
 */
package unnamed;

public final class LookaheadPassDelegate {
    public boolean needsSync;
}
