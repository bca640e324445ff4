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

    // A byte count as a size label in the number format of the language: bytes below 1 KB as is,
    // larger counts in KB, MB or GB (powers of 1024) with one decimal, e.g. 1572864 as "1.5 MB".
    public static String formatBytes(long bytes, Language language) {
        java.util.Locale locale = java.util.Locale.forLanguageTag(language.code);
        if (bytes < 1024L) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes / 1024.0;
        int unit = 0;
        while (value >= 1024.0 && unit < units.length - 1) {
            value /= 1024.0;
            unit++;
        }
        return String.format(locale, "%.1f %s", value, units[unit]);
    }

    // Lenient reads of JSON values: the object itself, the text of a quoted string, and a whole
    // number that is not quoted; anything else, null included, gives null.
    public static kotlinx.serialization.json.JsonObject asObject(kotlinx.serialization.json.JsonElement element) {
        return element instanceof kotlinx.serialization.json.JsonObject ? (kotlinx.serialization.json.JsonObject) element
                : null;
    }

    public static String asString(kotlinx.serialization.json.JsonElement element) {
        return JsonReadsKt.jsonStringOrNull(element);
    }

    public static Integer asInt(kotlinx.serialization.json.JsonElement element) {
        return JsonReadsKt.jsonIntOrNull(element);
    }

    public static Long asLong(kotlinx.serialization.json.JsonElement element) {
        if (!(element instanceof kotlinx.serialization.json.JsonPrimitive)
                || ((kotlinx.serialization.json.JsonPrimitive) element).isString()) {
            return null;
        }
        return kotlinx.serialization.json.JsonElementKt.getLongOrNull((kotlinx.serialization.json.JsonPrimitive) element);
    }
}
