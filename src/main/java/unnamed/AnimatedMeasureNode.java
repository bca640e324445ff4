/*
 * The node of a draggable value's anchors (OrientationNodeElement): each time it measures (and in a
 * lookahead pass only the first time), transitionSpec turns the measured size and the constraints
 * into the anchors and the value to settle at; new anchors go to the state, which snaps to that
 * value when no drag holds its lock (else the value waits as pending). The content is placed at the
 * state's offset along the orientation (ActionJob kind 10).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.sync.Mutex;

import kotlin.Pair;

public final class AnimatedMeasureNode extends ModifierNodeBase implements LayoutModifierNode {
    public DiskCache currentAnimatable;
    public BinaryFunction transitionSpec;
    public Orientation wasLookingAhead;
    public boolean hasMeasurements;

    @Override
    public final void onDetach() {
        this.hasMeasurements = false;
    }

    @Override
    public final CreatedResult measure(final Factory context, final Remeasurer remeasurer, final long n) {
        final Placeable box = remeasurer.measure(n);
        if (!context.isLookingAhead() || !this.hasMeasurements) {
            // Width in the high 32 bits, height in the low 32 bits.
            final long packed = box.height & 0xffffffffL | (long) box.width << 32;
            final Pair pair = (Pair) this.transitionSpec.invoke(new PackedSize(packed), new LayoutConstraints(n));
            final DiskCache animatable = this.currentAnimatable;
            final Anchors anchors = (Anchors) pair.getFirst();
            final Object target = pair.getSecond();
            if (!ReaderUiKt.areEqual(animatable.getState(), anchors)) {
                ((MutableState) animatable.getAnchors()).setValue(anchors);
                final Mutex lock = ((DragMutex) animatable.getIoContext()).lock;
                final boolean locked = lock.tryLock(null);
                if (locked) {
                    try {
                        final DragScope dragScope = (DragScope) animatable.getScope();
                        final float position = animatable.getState().positionOf(target);
                        if (!Float.isNaN(position)) {
                            DragScope.dragTo(dragScope, position);
                            animatable.setPending(null);
                        }
                        animatable.setCurrent(target);
                    } finally {
                        lock.unlock(null);
                    }
                }
                if (!locked) {
                    animatable.setPending(target);
                }
            }
        }
        this.hasMeasurements = (context.isLookingAhead() || this.hasMeasurements);
        final int e2 = box.width;
        final int f = box.height;
        final ActionJob job = new ActionJob(context, this, box, (byte)10);
        return context.layout(e2, f, EmptyEntries.INSTANCE, job);
    }
}
