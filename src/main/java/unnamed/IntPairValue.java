/*
 * A range of ints from start to end, such as a run of page indices or a text selection. Compared
 * and hashed by both ends.
 */
package unnamed;

public final class IntPairValue {
    public final int start;
    public final int end;

    public IntPairValue(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof IntPairValue && ((IntPairValue) other).start == this.start && ((IntPairValue) other).end == this.end;
    }

    @Override
    public final int hashCode() {
        return this.start * 31 + this.end;
    }

    @Override
    public final String toString() {
        return "IntPairValue(start=" + this.start + ", end=" + this.end + ")";
    }

    // As the mapping of a shown text (TransformedTextValue): an offset of the original text in the
    // shown one, which is the same offset, at most end.
    public final int toTransformed(int offset) {
        return Math.min(offset, this.end);
    }
}
