/*
 * The measure and lookahead passes of a layout node (root): measurePass.dirty marks the parent data
 * its modifiers leave as changed, and lookaheadPass, when the node is measured ahead, needs to sync
 * with it (the renderer stand-in measures no lookahead, so it stays null, no node roots a lookahead
 * scope and none is detached from one). pass is the step of the lookahead the node is in (0 while
 * it lays its children out); getOuterCoordinator gives its outermost coordinator (null, as the
 * stand-in's node measures through its own layers).
 */
package unnamed;

public final class LayoutNodeState {
    public final LayoutNode root;
    public final MeasurePass measurePass = new MeasurePass();
    public LookaheadPassDelegate lookaheadPass;
    public int pass;
    public boolean lookaheadDetached;
    public WrappingCoordinator outerCoordinator;

    public LayoutNodeState(LayoutNode root) {
        this.root = root;
    }

    public final WrappingCoordinator getOuterCoordinator() {
        return this.outerCoordinator;
    }

    public static boolean isLookaheadRoot(LayoutNode node) {
        return false;
    }

    public static final class MeasurePass {
        public boolean dirty;
    }
}
