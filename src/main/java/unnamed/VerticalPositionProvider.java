/*
 * Computes a vertical position for a popup-like box. It lines up a point on an anchor rectangle
 * with a point on the box, as chosen by two alignments, and then adds a fixed offset. Equality,
 * hashing and toString cover all three fields.
 */
package unnamed;

public final class VerticalPositionProvider implements PositionProvider {
    public final VerticalBiasAlignment menuAlignment;
    public final VerticalBiasAlignment anchorAlignment;
    public final int offset;

    public VerticalPositionProvider(VerticalBiasAlignment alignment, VerticalBiasAlignment alignment2, int offset) {
        this.menuAlignment = alignment;
        this.anchorAlignment = alignment2;
        this.offset = offset;
    }

    @Override // unnamed.PositionProvider
    public final int calculatePosition(Rect2 rect, long j, int size) {
        int height = rect.getHeight();
        int anchorOffset = this.anchorAlignment.a(0, height);
        int menuOffset = -this.menuAlignment.a(0, size);
        return rect.top + anchorOffset + menuOffset + this.offset;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalPositionProvider)) {
            return false;
        }
        VerticalPositionProvider verticalPositionProvider = (VerticalPositionProvider) obj;
        return this.menuAlignment.equals(verticalPositionProvider.menuAlignment) && this.anchorAlignment.equals(verticalPositionProvider.anchorAlignment) && this.offset == verticalPositionProvider.offset;
    }

    public final int hashCode() {
        // Hashes the two alignments through their float fields combined with a factor of 31, then
        // adds the offset's hash.
        return Integer.hashCode(this.offset) + ComposerRestartHelper.hashFloat(this.anchorAlignment.a, Float.hashCode(this.menuAlignment.a) * 31, 31);
    }

    public final String toString() {
        return "Vertical(menuAlignment=" + this.menuAlignment + ", anchorAlignment=" + this.anchorAlignment + ", offset=" + this.offset + ")";
    }
}
