/*
 * The common type of the states of loading a book's listing for saving; each state is its own
 * class and callers tell them apart by type.
 */
package unnamed;

public interface LoadState {
}
