/*
 * Where the page picker of a book stands: still opening the book (PickerLoadingState), unable to
 * open it (PickerFailedState) or showing its pages (PickerLoadedState).
 */
package unnamed;

public interface PickerState {
}
