/*
 * The area along one side of the reader where the system's back gesture is kept out, so a swipe
 * there turns pages: kind 0 the left side and kind 1 the right, each size pixels wide and at most
 * maxHeight pixels tall from the top. Given the node's width (pixels), it gives the rectangle.
 */
package unnamed;

public final class SizeLambda implements ValueCallback {
    public final float size;
    public final float maxHeight;
    public final byte kind;

    public SizeLambda(float size, float maxHeight, byte kind) {
        this.size = size;
        this.maxHeight = maxHeight;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object width) {
        if (this.kind == 0) {
            return new FloatRect(0.0f, 0.0f, this.size, this.maxHeight);
        }
        float right = ((Number) width).floatValue();
        return new FloatRect(right - this.size, 0.0f, right, this.maxHeight);
    }
}
