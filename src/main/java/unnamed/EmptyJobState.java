/*
 * The state of a job that has no completion handlers yet: isActive tells whether it has started
 * (a job created lazily starts out inactive).
 */
package unnamed;

public final class EmptyJobState {
    public final boolean isActive;

    public EmptyJobState(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public final String toString() {
        return "Empty{" + (this.isActive ? "Active" : "New") + "}";
    }
}
