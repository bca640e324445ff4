/*
 * What the paired Mac's shelf screen shows: loading, an error, or the shelves with the books of
 * the selected one (ShelfListState).
 */
package unnamed;

public interface RemoteUiState {
}
