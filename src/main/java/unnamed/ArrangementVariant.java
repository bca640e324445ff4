/*
 * The arrangements without a gap of their own, chosen by kind: 0 packs the children at the start
 * (top in a column), 1 at the end, 2 in the centre, 3 spreads the free space between them, 4
 * evenly before, between and after them, and 5 around each of them (half a share at either end).
 * A right-to-left row mirrors the positions.
 */
package unnamed;

public final class ArrangementVariant implements Arrangement {
    public final byte kind;

    public ArrangementVariant(byte kind) {
        this.kind = kind;
    }

    @Override
    public final float spacing() {
        return 0.0f;
    }

    @Override
    public final void arrange(FactoryBase density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        int count = sizes.length;
        if (count == 0) {
            return;
        }
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float free = totalSize - consumed;
        float start;
        float gap;
        switch (this.kind) {
            case 1:
                start = layoutDirection == LayoutDirection.Rtl ? 0.0f : free;
                gap = 0.0f;
                break;
            case 2:
                start = free / 2.0f;
                gap = 0.0f;
                break;
            case 3:
                start = 0.0f;
                gap = count > 1 ? free / (count - 1) : 0.0f;
                break;
            case 4:
                gap = free / (count + 1);
                start = gap;
                break;
            case 5:
                gap = free / count;
                start = gap / 2.0f;
                break;
            default:
                start = layoutDirection == LayoutDirection.Rtl ? free : 0.0f;
                gap = 0.0f;
                break;
        }
        boolean reversed = layoutDirection == LayoutDirection.Rtl;
        float current = start;
        for (int n = 0; n < count; n++) {
            int i = reversed ? count - 1 - n : n;
            outPositions[i] = Math.round(current);
            current += sizes[i] + gap;
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 1: return "Arrangement#End";
            case 2: return "Arrangement#Center";
            case 3: return "Arrangement#SpaceBetween";
            case 4: return "Arrangement#SpaceEvenly";
            case 5: return "Arrangement#SpaceAround";
            default: return "Arrangement#Start";
        }
    }
}
