/*
 * Helpers called from Java under this name, each delegating to the class that holds the concept:
 * toColor packs a colour given as an ARGB value (zp); awaitEachGesture runs a gesture block once
 * per gesture in a pointer scope (PointerGestures).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CharUtils {
    private CharUtils() {
    }

    public static long toColor(long argb) {
        return zp.fromArgb((int) argb);
    }

    public static Object awaitEachGesture(PointerScope scope, Function2 block, Continuation continuation) {
        return PointerGestures.awaitEachGesture(scope, block, continuation);
    }
}
