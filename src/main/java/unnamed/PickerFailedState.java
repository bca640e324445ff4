/*
 * The page picker could not open its book; message says why (empty when there is nothing to add).
 */
package unnamed;

public final class PickerFailedState implements PickerState {
    public final String message;

    public PickerFailedState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PickerFailedState && ((PickerFailedState) other).message.equals(this.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }
}
