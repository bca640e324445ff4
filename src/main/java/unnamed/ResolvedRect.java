/*
 * Where a tracked source was found: its rectangle in the root, or null when it is not laid out.
 */
package unnamed;

public final class ResolvedRect {
    public final FloatRect rect;

    public ResolvedRect(FloatRect rect) {
        this.rect = rect;
    }

    public final FloatRect getRect() {
        return this.rect;
    }
}
