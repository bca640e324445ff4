/*
 * A persistent ordered set: its first and last elements (SampleStorageHelper.endMarker when it is
 * empty) and each element's links to its neighbours. StateHolder.state holds the running
 * recomposers as one.
 */
package unnamed;

public final class ReaderState {
    public static final ReaderState EMPTY = new ReaderState(SampleStorageHelper.endMarker, SampleStorageHelper.endMarker,
            PersistentMap.EMPTY);

    public final Object first;
    public final Object last;
    public final PersistentMap links;

    public ReaderState(Object first, Object last, PersistentMap links) {
        this.first = first;
        this.last = last;
        this.links = links;
    }
}
