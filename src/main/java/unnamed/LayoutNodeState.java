/*
 * The measure and lookahead passes of a layout node: measurePass.dirty marks the parent data its
 * modifiers leave as changed, and lookaheadPass, when the node is measured ahead, needs to sync
 * with it (the renderer stand-in measures no lookahead, so it stays null).
 */
package unnamed;

public final class LayoutNodeState {
    public final MeasurePass measurePass = new MeasurePass();
    public LookaheadPassDelegate lookaheadPass;

    public static final class MeasurePass {
        public boolean dirty;
    }
}
