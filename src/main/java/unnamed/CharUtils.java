/*
 * Helpers called from Java under this name, each delegating to the class that holds the concept:
 * toColor packs a colour given as an ARGB value (zp); awaitEachGesture runs a gesture block once
 * per gesture in a pointer scope (PointerGestures); readBytes reads a whole file and checkRadix
 * checks a radix for number formatting (kotlin.io, kotlin.text); closeQuietly closes and ignores a
 * failure; normalizeLines turns CRLF and CR line endings into LF; formatBytes (also I) labels a byte
 * count in a language (FileNameUtils).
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

    // Closes the closeable, if any, and ignores a failure to close it.
    public static void closeQuietly(java.io.Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    // The text with every CRLF and lone CR line ending turned into LF.
    public static String normalizeLines(String text) {
        return text.replace("\r\n", "\n").replace('\r', '\n');
    }

    public static String formatBytes(long bytes, Language language) {
        return FileNameUtils.formatBytes(bytes, language);
    }

    public static String I(Long bytes, Language language) {
        return FileNameUtils.formatBytes(bytes, language);
    }

    // A message without arguments in the given dialect.
    public static String translate(Dialect dialect, String key) {
        return dialect.format(key, java.util.Collections.emptyList());
    }

    public static fc1 pop(NodeStack stack) {
        return JsonStrings.pop(stack);
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
