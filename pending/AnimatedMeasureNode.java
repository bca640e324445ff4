package unnamed;

import kotlin.Pair;

public final class AnimatedMeasureNode extends fc1 implements tv0 {
    public DiskCache currentAnimatable;
    public SuspendFunction2 transitionSpec;
    public AxisSetting wasLookingAhead;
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
            final AnchorSet anchors = (AnchorSet) pair.getFirst();
            final Object target = pair.getSecond();
            if (!ReaderUiKt.areEqual(animatable.anchors(), anchors)) {
                ((MutableValue) animatable.anchorsState).setValue(anchors);
                final SimpleMutex lock = ((LockOwner) animatable.lockOwner).lock;
                final boolean locked = lock.tryLock();
                if (locked) {
                    try {
                        final DragScope dragScope = (DragScope) animatable.dragScope;
                        final float position = animatable.anchors().positionOf(target);
                        if (!Float.isNaN(position)) {
                            DragScope.dragTo(dragScope, position);
                            animatable.setPendingTarget(null);
                        }
                        animatable.setCurrentValue(target);
                    } finally {
                        lock.unlock(null);
                    }
                }
                if (!locked) {
                    animatable.setPendingTarget(target);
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
