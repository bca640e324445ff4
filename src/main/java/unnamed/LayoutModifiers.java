/*
 * Layout helpers under the name the shelf screens call, each handing over to the class that holds
 * the concept: the paddings are PaddingModifiers', FLOAT_CONVERTER is the two-way converter of a
 * float to its one-component animation vector (FloatVector1); weight gives a column's child the
 * rest of the column's height, filling it; errorScreen is the reader's error screen
 * (ReaderStatusScreens.error).
 */
package unnamed;


public final class LayoutModifiers {
    public static final ResolveKey FLOAT_CONVERTER = new ResolveKey(
            (ValueCallback) value -> new FloatVector1(((Number) value).floatValue()),
            (ValueCallback) vector -> ((FloatVector1) vector).v1);

    private LayoutModifiers() {
    }

    public static ComposeModifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return PaddingModifiers.padding(modifier, start, top, end, bottom);
    }

    public static ComposeModifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return PaddingModifiers.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static ComposeModifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom,
            int mask) {
        return PaddingModifiers.paddingWithDefaults(modifier, start, top, end, bottom, mask);
    }

    // The paddings under the short names the reader's sheet calls: S pads both sides of each
    // axis, T does the same with the compiled-defaults mask.
    public static ComposeModifier S(Modifier modifier, float horizontal, float vertical) {
        return PaddingModifiers.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static ComposeModifier T(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingModifiers.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static ComposeModifier weight(Modifier modifier, ColumnReceiver scope) {
        return scope.fillWeight(modifier);
    }

    public static void errorScreen(String message, kotlin.jvm.functions.Function0 onClose, Modifier modifier,
            Composer composer, int changed) {
        ReaderStatusScreens.error(message, onClose, modifier, composer, changed);
    }
}
