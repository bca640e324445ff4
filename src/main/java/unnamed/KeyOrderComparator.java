/*
 * Orders MeasuredItem objects by the rank that the KeyIndexMap gives each one's key, with the
 * direction set by the variant byte passed in at construction. Both fields are final, so one
 * instance always sorts the same way.
 */
package unnamed;

import java.util.Comparator;

public final class KeyOrderComparator implements Comparator {

    public final byte variant;

    public final KeyIndexMap keyExtractor;

    public KeyOrderComparator(KeyIndexMap keyExtractor, byte variant) {
        this.variant = variant;
        this.keyExtractor = keyExtractor;
    }

    // Variants 0 and 1 sort ascending by rank, the others descending.
    @Override
    public final int compare(Object obj, Object obj2) {
        KeyIndexMap keyOrdering = this.keyExtractor;
        // Each branch boxes both ranks and uses Integer.compareTo; the descending branches just
        // swap which argument goes first. Example: ranks 2 and 5 give a negative result for
        // variants 0 and 1 and a positive one for 2 and above. Arguments that are not
        // MeasuredItem instances fail their cast.
        switch (this.variant) {
            case 0:
                return ((Comparable) Integer.valueOf(keyOrdering.getIndex(((MeasuredItem) obj).getKey()))).compareTo(Integer.valueOf(keyOrdering.getIndex(((MeasuredItem) obj2).getKey())));
            case 1:
                return ((Comparable) Integer.valueOf(keyOrdering.getIndex(((MeasuredItem) obj).getKey()))).compareTo(Integer.valueOf(keyOrdering.getIndex(((MeasuredItem) obj2).getKey())));
            case 2:
                return ((Comparable) Integer.valueOf(keyOrdering.getIndex(((MeasuredItem) obj2).getKey()))).compareTo(Integer.valueOf(keyOrdering.getIndex(((MeasuredItem) obj).getKey())));
            default:
                return ((Comparable) Integer.valueOf(keyOrdering.getIndex(((MeasuredItem) obj2).getKey()))).compareTo(Integer.valueOf(keyOrdering.getIndex(((MeasuredItem) obj).getKey())));
        }
    }
}
