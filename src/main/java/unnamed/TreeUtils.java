/*
 * Static helpers that share no state. detectTapGestures detects taps in a pointer scope, handing
 * each tap's position to onTap and each press's to onPress (TapGestureDetector). build gives the spec source of a
 * vector animation: the provider itself, from which each dimension's spec is read by index.
 * readUInt16LE, readUInt32LE and readUInt64LE are LittleEndian's reads for the archive readers.
 * iconButton is Buttons.iconButton, areEqual is Intrinsics.areEqual. b is the rectangle at
 * a packed offset with a packed size (floats, x and width high). treeContent is a layout node of a
 * measure policy and modifier with no content, restarting through LambdaInvoker2 kind 10.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TreeUtils {
    private TreeUtils() {
    }

    public static Object detectTapGestures(PointerScope scope, GestureHandler onTap, GestureHandler onPress, Continuation continuation) {
        return TapGestureDetector.detectTapGestures(scope, onPress, onTap, continuation);
    }

    public static SlotProvider build(SlotProvider animations) {
        return animations;
    }

    public static int readUInt16LE(int position, byte[] bytes) {
        return LittleEndian.uint16(bytes, position);
    }

    public static long readUInt32LE(int position, byte[] bytes) {
        return LittleEndian.uint32(bytes, position);
    }

    public static long readUInt64LE(int position, byte[] bytes) {
        return LittleEndian.uint64(bytes, position);
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        Buttons.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static FloatRect b(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new FloatRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }

    public static void treeContent(MeasurePolicy node, ComposeModifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1703040380);
        NodeEmitter.emit(composer, node, modifier, SharedLambdas.lambda);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LambdaInvoker2(node, modifier, changed);
        }
    }
}
