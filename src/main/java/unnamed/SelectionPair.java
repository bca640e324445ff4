/*
 * A selection: where it starts, where it ends, and whether the start lies after the end.
 */
package unnamed;

/**
 * Holds a selection as a value whose equality and hash cover both ends and the crossed flag, so
 * the same two ends with different crossing count as different selections.
 */
public final class SelectionPair {
    public final HandleOffset start;
    public final HandleOffset end;
    public final boolean handlesCrossed;

    public SelectionPair(HandleOffset start, HandleOffset end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SelectionPair)) {
            return false;
        }
        SelectionPair that = (SelectionPair) other;
        // Start and end must be non-null, because both equals and hashCode call methods on them.
        return this.start.equals(that.start) && this.end.equals(that.end) && this.handlesCrossed == that.handlesCrossed;
    }

    @Override
    public int hashCode() {
        // Combines the fields as (start hash * 31 + end hash) * 31 + flag hash, so swapping the
        // two ends usually changes the result.
        return (this.start.hashCode() * 31 + this.end.hashCode()) * 31 + Boolean.hashCode(this.handlesCrossed);
    }

    @Override
    public String toString() {
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ')';
    }
}
