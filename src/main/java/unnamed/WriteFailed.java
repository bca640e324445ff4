/*
 * Outcome of a save from the Mac: Writing the files on the device failed.
 */
package unnamed;

public final class WriteFailed implements OutcomeError {
    public static final WriteFailed INSTANCE = new WriteFailed();

    private WriteFailed() {
    }

    @Override
    public String toString() {
        return "WriteFailed";
    }
}
