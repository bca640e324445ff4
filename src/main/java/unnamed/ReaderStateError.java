/*
 * The reader state of a book that could not be opened, with the message the error screen shows.
 */
package unnamed;

public final class ReaderStateError implements ReaderState {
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
