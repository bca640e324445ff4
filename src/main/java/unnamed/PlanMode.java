/*
 * How a save plan writes a Mac book on the device: as a new copy (CreateMode), replacing a saved
 * copy (ReplaceMode), or merging volumes into a saved copy (MergeChange).
 */
package unnamed;

public interface PlanMode {
}
