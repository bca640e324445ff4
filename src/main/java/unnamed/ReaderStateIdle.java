/*
 * The reader's loading state once the book is shown: its pages respond to gestures (see
 * LayoutSettings).
 */
package unnamed;

public final class ReaderStateIdle implements LayoutSettings {
    public static final ReaderStateIdle INSTANCE = new ReaderStateIdle();

    private ReaderStateIdle() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
