/*
 * Where a save from the Mac stands in the transfer tray: waiting its turn, having its plan made,
 * bringing files over, or committing them to the shelf.
 */
package unnamed;

public enum TransferStatus implements PageState {
    queued,
    preparing,
    transferring,
    committing
}
