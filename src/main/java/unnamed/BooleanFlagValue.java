/*
 * The state of a job that has no children and no handlers yet: isActive says whether it is
 * already active or still new.
 */
package unnamed;

public final class BooleanFlagValue {
    public final boolean isActive;

    public BooleanFlagValue(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public final String toString() {
        return "Empty{" + (this.isActive ? "Active" : "New") + "}";
    }
}
