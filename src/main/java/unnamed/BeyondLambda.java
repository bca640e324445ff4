/*
 * What a search beyond a list's visible items is given each time one more item was composed:
 * whether the list could still add items in the search's direction.
 */
package unnamed;

public final class BeyondLambda {
    public final BeyondBoundsState state;
    public final ValueRef interval;
    public final int direction;

    public BeyondLambda(BeyondBoundsState state, ValueRef interval, int direction) {
        this.state = state;
        this.interval = interval;
        this.direction = direction;
    }

    public boolean getHasMoreContent() {
        return this.state != null && this.state.hasMoreContent((IndexInterval) this.interval.element, this.direction);
    }
}
