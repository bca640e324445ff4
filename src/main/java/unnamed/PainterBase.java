/*
 * A painter: something a node paints as its content (a PainterSource) by drawing into a draw
 * scope, at the size it has of its own (getIntrinsicSize, width and height floats packed in a
 * long, width high). setAlpha and setColorFilter hand it the alpha and colour filter to draw with;
 * each says whether the painter takes them.
 */
package unnamed;

public abstract class PainterBase implements PainterSource {
    public abstract boolean setAlpha(float alpha);

    public abstract boolean setColorFilter(ColorFilterSpec colorFilter);

    public abstract long getIntrinsicSize();

    public abstract void draw(DrawHelpers drawScope);
}
