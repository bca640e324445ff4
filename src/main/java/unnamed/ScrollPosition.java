/*
 * The state of a scrolling container: value is how far it is scrolled in pixels, between 0 and
 * maxValue, the length of its content beyond what the container shows. Both are snapshot state,
 * so content that reads them follows the scrolling.
 */
package unnamed;

public final class ScrollPosition {
    public final SnapshotIntValue value;
    public final SnapshotIntValue maxValue = new SnapshotIntValue(Integer.MAX_VALUE);

    public ScrollPosition(int initial) {
        this.value = new SnapshotIntValue(initial);
    }

    public final int getValue() {
        return this.value.getIntValue();
    }

    // Scrolls to the given position, kept between 0 and maxValue.
    public final void scrollTo(int position) {
        this.value.h(Math.max(0, Math.min(position, this.maxValue.getIntValue())));
    }
}
