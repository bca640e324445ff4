/*
 * Outcome of a save from the Mac: The saved files did not match what the Mac sent.
 */
package unnamed;

public final class VerificationFailed implements OutcomeError {
    public static final VerificationFailed INSTANCE = new VerificationFailed();

    private VerificationFailed() {
    }

    @Override
    public String toString() {
        return "VerificationFailed";
    }
}
