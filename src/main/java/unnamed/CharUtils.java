/*
 * Helpers called from Java under this name, each delegating to the class that holds the concept:
 * toColor packs a colour given as an ARGB value (PackedColors); awaitEachGesture runs a gesture block once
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
        return PackedColors.fromArgb((int) argb);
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

    public static ModifierNodeBase pop(NodeStack stack) {
        return JsonStrings.pop(stack);
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    /**
     * The colour in the sRGB space: an sRGB colour as it is, another one with its red, green, blue
     * and alpha components taken over as sRGB values.
     */
    public static long toSupportedColor(long color) {
        if ((color & 0x3fL) == 0L) {
            return color;
        }
        float red = android.util.Half.toFloat((short) (color >>> 48));
        float green = android.util.Half.toFloat((short) (color >>> 32));
        float blue = android.util.Half.toFloat((short) (color >>> 16));
        float alpha = ((color >>> 6) & 0x3ffL) / 1023.0f;
        return PackedColors.fromArgb(channel(alpha) << 24 | channel(red) << 16 | channel(green) << 8 | channel(blue));
    }

    private static int channel(float value) {
        return Math.round(Math.max(0.0f, Math.min(1.0f, value)) * 255.0f);
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, block, composer);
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

    // LazyVerticalGrid (LazyGrids.verticalGrid) under the name the book picker calls; fling, scroll
    // enabling and overscroll only concern scrolling. Without a state, the grid remembers its own.
    public static void LazyGrid(GridColumns columns, Modifier modifier, ScopeLock state, PaddingSet padding,
            Arrangement verticalArrangement, Arrangement horizontalArrangement, Object flingBehavior, boolean userScrollEnabled,
            Object overscrollEffect, kotlin.jvm.functions.Function1 content, Composer composer, int changed, int defaults) {
        if (state == null) {
            state = (ScopeLock) AppScreens.remember(composer, () -> new ScopeLock(0, 0));
        }
        LazyGrids.verticalGrid(columns, modifier, state, padding, verticalArrangement, horizontalArrangement, content, composer);
    }

    // The whole file as UTF-8 text.
    public static String readText(File file) {
        return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }

    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    public static kotlin.text.CharCategory categoryOf(char c) {
        return kotlin.text.CharsKt.getCategory(c);
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambda.rememberGroup(key, block, composer);
    }
}
