/*
 * The spreads of a book in reading order, as StateReader.buildSelectionSegments lays them out.
 * spreadAt gives the spread at an index (null out of range); spreadIndexOf gives the index of the
 * first spread that shows a page (null when none does), so a split wide page maps to its part 0.
 */
package unnamed;

import java.util.List;

public final class SegmentList {
    public final List items;

    public SegmentList(List items) {
        this.items = items;
    }

    public final Spread spreadAt(int index) {
        if (index < 0 || index >= this.items.size()) {
            return null;
        }
        return (Spread) this.items.get(index);
    }

    public final Integer spreadIndexOf(int page) {
        int size = this.items.size();
        for (int index = 0; index < size; index++) {
            if (((Spread) this.items.get(index)).pageIndices().contains(page)) {
                return index;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SegmentList && this.items.equals(((SegmentList) obj).items);
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public String toString() {
        return "SegmentList(items=" + this.items + ")";
    }
}
