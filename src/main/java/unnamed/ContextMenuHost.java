/*
 * Something that can show a context menu at a packed position, when it has items to show.
 */
package unnamed;

public interface ContextMenuHost {
    void tryShowContextMenu(long position);

    // The scope the menu is shown in (DispatchFunction2 kind 7).
    kotlinx.coroutines.CoroutineScope getCoroutineScope();
}
