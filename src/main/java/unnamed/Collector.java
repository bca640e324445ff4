/*
 * Observer of a drag on text or a selection handle: told when the drag completes and when it is
 * cancelled.
 */
package unnamed;

public interface Collector {
    void complete();

    void onCancel();
}
