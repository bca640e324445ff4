/*
 * The reader state with no book: the screen shows nothing.
 */
package unnamed;

public final class ReaderStateEmpty implements ReaderState {
    public static final ReaderStateEmpty INSTANCE = new ReaderStateEmpty();

    private ReaderStateEmpty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
