/*
 * An arrangement that puts space dp between neighbouring children, never past the end of the
 * available space. With rtlMirror the children run from the right in a right-to-left row. When
 * the children leave room, alignment (a function of the free space and the layout direction)
 * gives the offset of the whole group; without it the group stays at the start.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SpacedArrangement implements Arrangement {
    public final float space;
    public final boolean rtlMirror;
    public final Function2 alignment;

    public SpacedArrangement(float space, boolean rtlMirror, Function2 alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public final float spacing() {
        return this.space;
    }

    @Override
    public final void arrange(FactoryBase density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        if (sizes.length == 0) {
            return;
        }
        int spacePx = density.roundToPx(this.space);
        boolean reversed = this.rtlMirror && layoutDirection == LayoutDirection.Rtl;
        int occupied = 0;
        int lastSpace = 0;
        for (int n = 0; n < sizes.length; n++) {
            int i = reversed ? sizes.length - 1 - n : n;
            outPositions[i] = Math.min(occupied, totalSize - sizes[i]);
            lastSpace = Math.min(spacePx, totalSize - outPositions[i] - sizes[i]);
            occupied = outPositions[i] + sizes[i] + lastSpace;
        }
        occupied -= lastSpace;
        if (this.alignment != null && occupied < totalSize) {
            int groupPosition = ((Number) this.alignment.invoke(totalSize - occupied, layoutDirection)).intValue();
            for (int i = 0; i < outPositions.length; i++) {
                outPositions[i] += groupPosition;
            }
        }
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SpacedArrangement && ((SpacedArrangement) obj).space == this.space
                && ((SpacedArrangement) obj).rtlMirror == this.rtlMirror
                && java.util.Objects.equals(((SpacedArrangement) obj).alignment, this.alignment));
    }

    public final int hashCode() {
        return (Float.hashCode(this.space) * 31 + Boolean.hashCode(this.rtlMirror)) * 31 + java.util.Objects.hashCode(this.alignment);
    }

    public final String toString() {
        return (this.rtlMirror ? "" : "Absolute") + "Arrangement#spacedAligned(" + this.space + ", " + this.alignment + ")";
    }
}
