/*
 * What a saved-state registry runs once when it is attached to its owner.
 */
package unnamed;

public interface SavedStateAttachCallback {
    void onAttach();
}
