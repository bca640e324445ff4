/*
 * Helpers called from Java under this name, each delegating to the class that holds the concept:
 * toColor packs a colour given as an ARGB value (zp); awaitEachGesture runs a gesture block once
 * per gesture in a pointer scope (PointerGestures); readBytes reads a whole file and checkRadix
 * checks a radix for number formatting (kotlin.io, kotlin.text).
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.CharsKt;

public final class CharUtils {
    private CharUtils() {
    }


    public static long toColor(long argb) {
        return zp.fromArgb((int) argb);
    }

    public static byte[] readBytes(File file) throws IOException {
        return FilesKt.readBytes(file);
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }

    public static Object awaitEachGesture(PointerScope scope, Function2 block, Continuation continuation) {
        return PointerGestures.awaitEachGesture(scope, block, continuation);
    }

    public static fc1 pop(NodeStack stack) {
        return JsonStrings.pop(stack);
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
