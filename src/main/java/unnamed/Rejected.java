/*
 * Page state carrying the reason a page was rejected, compared as a value.
 */
package unnamed;

public final class Rejected implements PageState {
    public final RejectReason reason;

    public Rejected(RejectReason rejectReason) {
        this.reason = rejectReason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Reasons are compared by reference, so the same reason constant makes equal Rejected
            // values, matching hashCode, which uses the reason alone.
            if ((obj instanceof Rejected) && this.reason == ((Rejected) obj).reason) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Rejected(reason=" + this.reason + ")";
    }
}
