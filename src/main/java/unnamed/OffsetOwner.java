/*
 * One selectable text as a selection drag sees it: its id, its slot in the selection's layout
 * (anchor) and the character offset where it begins in the whole selection (offset), the offsets
 * the two handles would take in it (startCandidate, endCandidate), the offset of the handle before
 * this drag (lastOffset) and its laid-out text (mapping). createHandleOffset, also positionAt,
 * gives the selection end at an offset of this text.
 */
package unnamed;

public final class OffsetOwner {
    public final long id;
    public final int anchor;
    public final int offset;
    public final int startCandidate;
    public final int endCandidate;
    public final int lastOffset;
    public final OffsetMapping mapping;

    public OffsetOwner(long id, int anchor, int offset, int startCandidate, int endCandidate, int lastOffset, OffsetMapping mapping) {
        this.id = id;
        this.anchor = anchor;
        this.offset = offset;
        this.startCandidate = startCandidate;
        this.endCandidate = endCandidate;
        this.lastOffset = lastOffset;
        this.mapping = mapping;
    }

    public final HandleOffset createHandleOffset(int offset) {
        return new HandleOffset(this.mapping.directionAt(offset), offset, this.id);
    }

    public final HandleOffset positionAt(int offset) {
        return createHandleOffset(offset);
    }

    public final CrossDirection getCrossDirection() {
        if (this.startCandidate < this.endCandidate) {
            return CrossDirection.NOT_CROSSED;
        }
        return this.startCandidate > this.endCandidate ? CrossDirection.CROSSED : CrossDirection.COLLAPSED;
    }
}
