/*
 * Where a spaced arrangement puts its children as a group when they leave room (given the free
 * space and the layout direction, the group's offset), by kind: 1 centres the group, 2 keeps it at
 * the start edge (the right edge in a right-to-left layout), 3 at the end edge.
 */
package unnamed;

public final class ArrangementAlignment implements BinaryFunction {
    public final byte kind;

    public ArrangementAlignment(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object freeSpace, Object layoutDirection) {
        int free = ((Number) freeSpace).intValue();
        boolean rtl = layoutDirection == LayoutDirection.Rtl;
        switch (this.kind) {
            case 1:
                return Math.round(free / 2.0f);
            case 3:
                return rtl ? 0 : free;
            default:
                return rtl ? free : 0;
        }
    }
}
