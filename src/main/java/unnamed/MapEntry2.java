/*
 * The links of one element of a persistent ordered set: the elements before and after it, or
 * SampleStorageHelper.endMarker where there is none.
 */
package unnamed;

public final class MapEntry2 {
    public final Object previous;
    public final Object next;

    public MapEntry2(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }
}
