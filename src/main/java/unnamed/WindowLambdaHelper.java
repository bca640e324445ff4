/*
 * readerGestures puts the reader's gesture handling on its canvas: a pointer input running the
 * handler, restarted when the reader (the key) changes.
 */
package unnamed;

public final class WindowLambdaHelper {
    private WindowLambdaHelper() {
    }

    public static ComposeModifier readerGestures(Modifier modifier, Object reader, PointerInputEventHandler handler) {
        return PointerInputs.pointerInput(modifier, reader, handler);
    }
}
