/*
 * The reader state of an open book: its pages are shown and respond to gestures.
 */
package unnamed;

public final class ReaderStateIdle implements ReaderState {
    public static final ReaderStateIdle INSTANCE = new ReaderStateIdle();

    private ReaderStateIdle() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
