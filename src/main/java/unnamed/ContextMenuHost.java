/*
 * Something that can show a context menu at a packed position, when it has items to show.
 */
package unnamed;

public interface ContextMenuHost {
    void tryShowContextMenu(long position);
}
