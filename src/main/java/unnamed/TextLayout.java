/*
 * The layout of a selection over the selectable texts it touches: the texts holding the start and
 * the end handle, the slots where the selection starts and ends (lineStart, lineEnd), how the
 * handles lie, whether the text runs right to left and whether the start handle is the one being
 * dragged (isStart).
 */
package unnamed;

public final class TextLayout {
    public final OffsetOwner startHandle;
    public final OffsetOwner endHandle;
    public final int lineStart;
    public final int lineEnd;
    public final CrossDirection direction;
    public final boolean rtl;
    public final boolean start;

    public TextLayout(OffsetOwner startHandle, OffsetOwner endHandle, int lineStart, int lineEnd, CrossDirection direction, boolean rtl, boolean start) {
        this.startHandle = startHandle;
        this.endHandle = endHandle;
        this.lineStart = lineStart;
        this.lineEnd = lineEnd;
        this.direction = direction;
        this.rtl = rtl;
        this.start = start;
    }

    public final OffsetOwner getStartHandle() {
        return this.startHandle;
    }

    public final OffsetOwner getEndHandle() {
        return this.endHandle;
    }

    public final int getLineStart() {
        return this.lineStart;
    }

    public final int getLineEnd() {
        return this.lineEnd;
    }

    public final CrossDirection getDirection() {
        return this.direction;
    }

    public final CrossDirection crossStatus() {
        return this.direction;
    }

    public final boolean isRtl() {
        return this.rtl;
    }

    public final boolean isStart() {
        return this.start;
    }
}
