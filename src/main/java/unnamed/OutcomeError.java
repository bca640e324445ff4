/*
 * The outcome of saving a book from a Mac when it did not simply succeed: a lost connection, too
 * little space, a cancel and the like. Each outcome is its own class, most of them single
 * instances.
 */
package unnamed;

public interface OutcomeError {
    // The names the transfer engine gives the outcomes.
    OutcomeError Permanent = TransferFailed.INSTANCE;
    OutcomeError Transient = MacUnreachable.INSTANCE;
    OutcomeError Other = TransferFailed.INSTANCE;
    OutcomeError NoConnection = ShelfUnavailable.INSTANCE;
    OutcomeError TargetMismatch = ListingChanged.INSTANCE;
    OutcomeError AlreadySending = AlreadySaving.INSTANCE;
    OutcomeError Cancelled = unnamed.Cancelled.INSTANCE;
}
