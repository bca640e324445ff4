/*
 * Outcome of a save from the Mac: A save of this book is already running.
 */
package unnamed;

public final class AlreadySaving implements OutcomeError {
    public static final AlreadySaving INSTANCE = new AlreadySaving();

    private AlreadySaving() {
    }

    @Override
    public String toString() {
        return "AlreadySaving";
    }
}
