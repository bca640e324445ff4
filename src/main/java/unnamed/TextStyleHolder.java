/*
 * One paragraph of a laid-out text: its lines (layout), and its top within the whole text.
 */
package unnamed;

public final class TextStyleHolder {
    public final TextPainter layout;
    public final float top;

    public TextStyleHolder(TextPainter layout, float top) {
        this.layout = layout;
        this.top = top;
    }
}
