/*
 * The reader's loading state when the book could not be opened: the status message the error
 * screen shows (see LayoutSettings).
 */
package unnamed;

public final class ReaderStateError implements LayoutSettings {
    public final DisplayText message;

    public ReaderStateError(DisplayText message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof ReaderStateError && this.message.equals(((ReaderStateError) obj).message);
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return "Error(message=" + this.message + ")";
    }
}
