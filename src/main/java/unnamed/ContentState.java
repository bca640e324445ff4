/*
 * What a loaded listing offers to save: nothing, the book whole (not divided), or a choice of
 * volumes.
 */
package unnamed;

public enum ContentState {
    nothingToSave,
    notDivided,
    volumes
}
