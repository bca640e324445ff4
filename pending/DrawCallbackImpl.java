/*
 * Draw callback that clears the draw scope and then draws the brush in the shape, using the two
 * stored long values. The same values are drawn on every call.
 */
package unnamed;

import kotlin.Unit;

public final class DrawCallbackImpl implements ValueCallback {
    public final Brush brush;
    public final long fromValue;
    public final long toValue;
    public final Shape shape;

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.clear();
        DrawHelpers.drawBrushShape(drawScope, brush, fromValue, toValue, 0.0f, shape, 104);
        return Unit.INSTANCE;
    }

    public DrawCallbackImpl(FillBrush brush, long from, long to, Shape shape) {
        this.brush = brush;
        this.fromValue = from;
        this.toValue = to;
        this.shape = shape;
    }
}
