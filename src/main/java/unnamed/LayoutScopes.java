/*
 * Layout helpers under the name some screens call, each handing over to the class that holds the
 * concept: the paddings are PaddingModifiers', weighted is the weight a child takes in a row or
 * column (WeightModifier), graphicsLayer draws content in a layer (GraphicsLayerElement),
 * withPlacementCallback keeps a callback of the node's placement (CallbackModifier), and constrain
 * leaves a chain as it is. visibleRect is where a selectable text lies and containsPoint tells
 * whether a packed position falls in a rectangle. contentOffset is how far a list's content starts
 * after the start of its viewport, and findActivity the activity a context belongs to, if any.
 * The FIELD_ values are the pairing form's field colours, keyboard and shape, content that shows
 * nothing. defaultKey is the two-way converter of a packed offset (FloatMath) to the two-component
 * animation vector (x, y) that a fling's decay runs on.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutScopes {
    private LayoutScopes() {
    }

    public static ComposeModifier padding(Modifier modifier, float all) {
        return PaddingModifiers.padding(modifier, all);
    }

    public static ComposeModifier paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
        return PaddingModifiers.padding(modifier, start, top, end, bottom);
    }

    public static ComposeModifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return PaddingModifiers.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static ComposeModifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingModifiers.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static ComposeModifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingModifiers.paddingWithDefaults(modifier, start, top, end, bottom, mask);
    }

    public static ComposeModifier weighted(Modifier modifier, Object scope) {
        return modifier.then(new WeightModifier(1.0f, true));
    }

    public static ComposeModifier constrain(Modifier modifier) {
        return (ComposeModifier) modifier;
    }

    public static ComposeModifier withPlacementCallback(Modifier modifier, Function1 callback) {
        return modifier.then(new CallbackModifier(callback));
    }

    // The layer with the scale and alpha given and the shape, the rest left as mask says.
    public static ComposeModifier graphicsLayer(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX,
            Object shape, int mask) {
        return graphicsLayer(modifier, scaleX, scaleY, alpha, translationX, 0.0f, 0L, shape, false, 0L, 0L, mask);
    }

    public static ComposeModifier graphicsLayer(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX,
            float rotation, long shadowColor, Object shape, boolean clip, long ambientColor, long spotColor, int mask) {
        return modifier.then(new GraphicsLayerElement((mask & 1) != 0 ? 1.0f : scaleX, (mask & 2) != 0 ? 1.0f : scaleY,
                (mask & 4) != 0 ? 1.0f : alpha, (mask & 8) != 0 ? 0.0f : translationX, (mask & 16) != 0 ? 0.0f : rotation));
    }

    public static FloatRect visibleRect(BoundsSource bounds) {
        return bounds.boundsInRoot();
    }

    public static boolean containsPoint(FloatRect rect, long position) {
        float x = FloatMath.x(position);
        float y = FloatMath.y(position);
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }

    public static float contentOffset(Density2 density, MeasureContext list, Object owner) {
        return list.getLayout().beforeContentPadding;
    }

    public static android.app.Activity findActivity(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof android.app.Activity) {
                return (android.app.Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }
    // The labels of the pairing form's fields: the host's, the port's and the code's
    // (WindowActionLambda 14, 15 and 16).
    public static final ComposableLambda FIELD_COLORS = new ComposableLambda(-1896563613, false, new WindowActionLambda((byte) 14));
    public static final ComposableLambda FIELD_KEYBOARD = new ComposableLambda(-1896563614, false, new WindowActionLambda((byte) 15));
    public static final ComposableLambda FIELD_SHAPE = new ComposableLambda(-1896563615, false, new WindowActionLambda((byte) 16));

    public static ComposeModifier paddingEach(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingModifiers.paddingWithDefaults(modifier, start, top, end, bottom, mask);
    }

    public static final ResolveKey defaultKey = new ResolveKey(
            (ValueCallback) value -> {
                long packed = ((FloatMath) value).value;
                AnimationVector vector = new AnimationVector(2);
                vector.set(FloatMath.x(packed), 0);
                vector.set(FloatMath.y(packed), 1);
                return vector;
            },
            (ValueCallback) vector -> new FloatMath(FloatMath.pack(((AnimationVector) vector).get(0), ((AnimationVector) vector).get(1))));
}
