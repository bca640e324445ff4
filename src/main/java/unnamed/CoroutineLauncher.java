/*
 * Runs a block for a modifier node so that the state it reads is observed for that node. The
 * renderer stand-in observes the reads of its measure and layout passes only, so the block just
 * runs.
 */
package unnamed;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static void launch(fc1 node, Action0 block) {
        block.invoke();
    }
}
