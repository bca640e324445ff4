/*
 * A text with the bounds it occupies, in pixels.
 */
package unnamed;

public final class TextInfo {
    public final Rect2 bounds;
    public final String text;

    public TextInfo(Rect2 bounds, String text) {
        this.bounds = bounds;
        this.text = text;
    }
}
