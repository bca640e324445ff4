/*
 * Outcome of a save from the Mac: The files could not be brought over from the Mac.
 */
package unnamed;

public final class TransferFailed implements OutcomeError {
    public static final TransferFailed INSTANCE = new TransferFailed();

    private TransferFailed() {
    }

    @Override
    public String toString() {
        return "TransferFailed";
    }
}
