/*
 * The modifier node of a lazy list that lets a search (focus moving past the last visible item)
 * have items beyond the visible ones composed: layoutState is the list, boundsInfo the ranges asked
 * for. isForward tells whether a direction (1 before, 2 after, 3 left, 4 right, 5 above, 6 below)
 * goes towards later items, and hasMoreContent whether a range can still grow that way.
 * defaultScope is the scope given to a search when nothing can be added.
 */
package unnamed;

public class BeyondBoundsState extends ModifierNodeBase {
    public static final BeyondLambda defaultScope = new BeyondLambda(null, null, 0);

    public final DataRange layoutState;
    public final RingBuffer boundsInfo;
    public final boolean reverseLayout;
    public final Orientation orientation;

    public BeyondBoundsState(DataRange layoutState, RingBuffer boundsInfo, boolean reverseLayout, Orientation orientation) {
        this.layoutState = layoutState;
        this.boundsInfo = boundsInfo;
        this.reverseLayout = reverseLayout;
        this.orientation = orientation;
    }

    public final boolean isForward(int direction) {
        boolean rtl = this.layoutNode != null && this.layoutNode.getLayoutDirection() == LayoutDirection.Rtl;
        switch (direction) {
            case 1:
                return false;
            case 2:
                return true;
            case 3:
                return rtl ? !this.reverseLayout : this.reverseLayout;
            case 4:
                return rtl ? this.reverseLayout : !this.reverseLayout;
            case 5:
                return this.reverseLayout;
            case 6:
                return !this.reverseLayout;
            default:
                throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
        }
    }

    public final boolean hasMoreContent(IndexInterval interval, int direction) {
        if (isForward(direction)) {
            return interval.end < this.layoutState.itemCount() - 1;
        }
        return interval.start > 0;
    }
}
