/*
 * Outcome of a save from the Mac: The selection holds nothing to save.
 */
package unnamed;

public final class NothingToSave implements OutcomeError {
    public static final NothingToSave INSTANCE = new NothingToSave();

    private NothingToSave() {
    }

    @Override
    public String toString() {
        return "NothingToSave";
    }
}
