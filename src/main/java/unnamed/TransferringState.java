/*
 * The commit state of a transfer job whose files are still coming from the Mac.
 */
package unnamed;

public final class TransferringState implements CommitSpec {
    public static final TransferringState INSTANCE = new TransferringState();

    private TransferringState() {
    }

    @Override
    public final String toString() {
        return "Transferring";
    }
}
