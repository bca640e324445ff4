/*
 * The outcome of a persistable read grant that was taken.
 */
package unnamed;

public final class Granted implements PersistableGrantOutcome {
    public static final Granted INSTANCE = new Granted();

    private Granted() {
    }

    @Override
    public final String toString() {
        return "Granted";
    }
}
