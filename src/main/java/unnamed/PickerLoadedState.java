/*
 * The page picker shows its book's pages: pageCount of them.
 */
package unnamed;

public final class PickerLoadedState implements PickerState {
    public final int pageCount;

    public PickerLoadedState(int pageCount) {
        this.pageCount = pageCount;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PickerLoadedState && ((PickerLoadedState) other).pageCount == this.pageCount;
    }

    @Override
    public final int hashCode() {
        return this.pageCount;
    }
}
