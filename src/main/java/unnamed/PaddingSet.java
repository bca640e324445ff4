/*
 * Padding on four sides in dp, as a scaffold hands its content the room its bars and insets take;
 * applyTo pads a modifier by it. ZERO pads nothing.
 */
package unnamed;

public final class PaddingSet {
    public static final PaddingSet ZERO = new PaddingSet(0.0f, 0.0f, 0.0f, 0.0f);

    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingSet(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public final ComposeModifier applyTo(Modifier modifier) {
        return PaddingModifiers.padding(modifier, this.start, this.top, this.end, this.bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PaddingSet)) {
            return false;
        }
        PaddingSet other = (PaddingSet) obj;
        return other.start == this.start && other.top == this.top && other.end == this.end && other.bottom == this.bottom;
    }

    @Override
    public final int hashCode() {
        return ((Float.hashCode(this.start) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.end)) * 31
                + Float.hashCode(this.bottom);
    }
}
