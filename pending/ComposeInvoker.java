/*
 * Captures the arguments of a call to colors.c and replays that call when invoked with a composer,
 * so it can run again with the same values.
 */
package unnamed;

public final class ComposeInvoker implements qj0 {
    public final dj2 colors;
    public final mj2 listState;
    public final gc1 modifier;
    public final boolean enabled;
    public final xi2 content;
    public final qj0 onSelect;
    public final rj0 header;
    public final float headerShift;
    public final float shadowAlpha;
    public final int selectedLineIndex;
    public final int linesCount;

    public ComposeInvoker(dj2 colors, mj2 listState, gc1 modifier, boolean enabled, xi2 content, qj0 onSelect, rj0 header, float headerShift, float shadowAlpha, int selectedLineIndex, int linesCount) {
        this.colors = colors;
        this.listState = listState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.onSelect = onSelect;
        this.header = header;
        this.headerShift = headerShift;
        this.shadowAlpha = shadowAlpha;
        this.selectedLineIndex = selectedLineIndex;
        this.linesCount = linesCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // selectedLineIndex with its low bit set, passed through fx1.A, becomes the second-to-last
        // argument; for example, 6 becomes 7 before fx1.A.
        int changed = fx1.A(this.selectedLineIndex | 1);
        // linesCount passes through fx1.A, without the low-bit change, and becomes the last
        // argument.
        int defaults = fx1.A(this.linesCount);
        this.colors.c(this.listState, this.modifier, this.enabled, this.content, this.onSelect, this.header, this.headerShift, this.shadowAlpha, composer, changed, defaults);
        return zy2.a;
    }
}
