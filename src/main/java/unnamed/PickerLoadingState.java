/*
 * The page picker is still opening its book.
 */
package unnamed;

public final class PickerLoadingState implements PickerState {
    public static final PickerLoadingState INSTANCE = new PickerLoadingState();

    private PickerLoadingState() {
    }
}
