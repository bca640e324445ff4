/*
 * The common type of the states a page or an access check can be in; each state is its own class
 * and callers tell them apart by type.
 */
package unnamed;

public interface PageState {
    // The states of a save in the transfer tray, under the names the transfer engine uses.
    PageState queued = TransferStatus.queued;
    PageState preparing = TransferStatus.preparing;
    PageState transferring = TransferStatus.transferring;
    PageState committing = TransferStatus.committing;
}
