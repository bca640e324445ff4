/*
 * Static helpers that share no state. detectTapGestures detects taps in a pointer scope, handing
 * each tap's position to onTap and each press's to onPress (tp2). build gives the spec source of a
 * vector animation: the provider itself, from which each dimension's spec is read by index.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TreeUtils {
    private TreeUtils() {
    }

    public static Object detectTapGestures(PointerScope scope, GestureHandler onTap, GestureHandler onPress, Continuation continuation) {
        return tp2.detectTapGestures(scope, onPress, onTap, continuation);
    }

    public static SlotProvider build(SlotProvider animations) {
        return animations;
    }
}
