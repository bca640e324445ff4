/*
 * Draw callback that draws the content and then the brush over the rectangle at fromValue with
 * size toValue, in the stored stroke style (null fills). The same values are drawn on every call.
 */
package unnamed;

import kotlin.Unit;

public final class DrawCallbackImpl implements ValueCallback {
    public final Brush brush;
    public final long fromValue;
    public final long toValue;
    public final StrokeStyle shape;

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope drawScope = (ContentDrawScope) obj;
        drawScope.a();
        DrawHelpers.drawRect(drawScope, brush, fromValue, toValue, 0.0f, shape, 104);
        return Unit.INSTANCE;
    }

    public DrawCallbackImpl(Brush brush, long from, long to, StrokeStyle shape) {
        this.brush = brush;
        this.fromValue = from;
        this.toValue = to;
        this.shape = shape;
    }
}
