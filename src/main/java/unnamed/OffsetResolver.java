/*
 * Chooses which end of a text range to return as a position for a selection handle. It reads the
 * selected line from selection and takes the packed range at startIndex from the owner's mapping.
 * Both ends are moved onto that line. If one end equals targetIndex, the other end is returned;
 * otherwise an end is chosen by isStart and the crossing state.
 */
package unnamed;

public final class OffsetResolver implements Action0 {
    public final TextLayout layout;
    public final OffsetOwner owner;
    public final int startIndex;
    public final int targetIndex;
    public final SelectionState selection;

    public OffsetResolver(OffsetOwner OffsetOwner, int i, int i2, TextLayout TextLayout, SelectionState SelectionState) {
        this.owner = OffsetOwner;
        this.startIndex = i;
        this.targetIndex = i2;
        this.layout = TextLayout;
        this.selection = SelectionState;
    }

    @Override
    public final Object invoke() {
        int intValue = ((Number) this.selection.getValue()).intValue();
        TextLayout textLayout = this.layout;
        boolean b = textLayout.isStart();

        boolean z = false;

        if (textLayout.crossStatus() == CrossDirection.CROSSED) {
            z = true;
        }

        OffsetOwner offsetOwner = this.owner;
        OffsetMapping OffsetMapping = offsetOwner.mapping;
        int i = this.startIndex;
        long j = OffsetMapping.rangeAt(i);
        OffsetMapping OffsetMapping2 = offsetOwner.mapping;
        LineBreaks LineBreaks = OffsetMapping2.lines;
        int i2 = OffsetConstants.DEFAULT;
        // The range is packed with the start in the high 32 bits and the end in the low 32 bits.
        // For example, 0x0000000500000009 gives start 5 and end 9.
        int i3 = (int) (j >> 32);
        int i4 = LineBreaks.lineCount;
        if (LineBreaks.lineOf(i3) != intValue) {
            if (intValue >= i4) {
                i3 = OffsetMapping2.lineStart(i4 - 1);
            } else {
                i3 = OffsetMapping2.lineStart(intValue);
            }
        }
        int i5 = (int) (j & 4294967295L);
        if (LineBreaks.lineOf(i5) != intValue) {
            if (intValue >= i4) {
                i5 = LineBreaks.lineEnd(i4 - 1, false);
            } else {
                i5 = LineBreaks.lineEnd(intValue, false);
            }
        }

        int i6 = this.targetIndex;
        // When one end already equals targetIndex, the other end is returned.
        if (i3 == i6) {
            return offsetOwner.positionAt(i5);
        }
        if (i5 == i6) {
            return offsetOwner.positionAt(i3);
        }

        // When isStart differs from the crossed state, a startIndex at or before the end picks the
        // start. When they agree, a startIndex before the start picks the start. Example: no
        // crossing, isStart false, start 5, end 9 and startIndex 3 return position 5.
        if (b ^ z ? i <= i5 : i < i3) {
            return offsetOwner.positionAt(i3);
        }
        return offsetOwner.positionAt(i5);
    }
}
