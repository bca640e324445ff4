/*
 * What a mouse does to a text's selection: a press starts it (with the adjustment of its click
 * count), a drag moves its end, a shift press or drag extends it, and the end of the drag finishes
 * it. Each answers whether it took the event.
 */
package unnamed;

public interface PointerSelectionObserver {
    boolean onStart(long position, AdjustmentMode adjustment, int clickCount);

    boolean onDrag(long position, AdjustmentMode adjustment);

    boolean onExtend(long position);

    boolean onExtendDrag(long position);

    void onDragDone();
}
