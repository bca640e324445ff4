/*
 * Where the composer reads its groups, as a reusable content host sees it: the group it is in and
 * that group's end and parent. The runtime keeps the reader itself, so skipToGroupEnd hands the skip
 * to it, deactivating the group's content when its change recorder holds a deactivation.
 */
package unnamed;

public final class GroupReader {
    private final Composer composer;
    public int currentGroup;
    public int currentEnd;
    public int parent = -1;

    GroupReader(Composer composer) {
        this.composer = composer;
    }

    public void skipToGroupEnd() {
        composer.runtime.deactivateToEndGroup(composer.changeRecorder.takeDeactivation());
    }
}
