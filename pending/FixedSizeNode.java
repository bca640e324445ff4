/*
 * Layout node that measures its single child with the incoming constraints and reports the child's
 * own width and height.
 */
package unnamed;

public final class FixedSizeNode extends fc1 implements tv0 {
    public mj0 measurePolicy;
    public boolean enabled;

    @Override
    public final boolean canReceiveUpdates() {
        return false;
    }

    @Override
    public final pa1 measure(qa1 scope, ja1 measurable, long constraints) {
        qq1 placeable = measurable.e(constraints);
        int width = placeable.e;
        int height = placeable.f;
        // r81 in mode 4 receives this node and the placeable to place it later.
        r81 placement = new r81(this, placeable, (byte) 4);
        return scope.j0(width, height, lc0.e, placement);
    }
}
