/*
 * A pending action that l runs.
 */
package unnamed;

public interface PendingAction {
    void l();
}
