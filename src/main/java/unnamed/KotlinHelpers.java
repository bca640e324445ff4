/*
 * Helpers under the name the reader UI uses: coerceIn clamps, dpSize packs a width and a height in
 * dp (width high, height low), listBuilder and build are kotlin's buildList, throwIndexOverflow
 * reports an index that went past Int.MAX_VALUE, and provideLocals composes content with a
 * composition local provided (LocalProviders).
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;

public final class KotlinHelpers {

    public static int coerceIn(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    public static long dpSize(float width, float height) {
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
    }

    public static BuilderList listBuilder() {
        return new BuilderList();
    }

    public static BuilderList build(BuilderList list) {
        return list;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void provideLocals(ProvidedValue value, Function2 content, Composer composer, int changed) {
        LocalProviders.provide(value, content, composer, changed);
    }

    private KotlinHelpers() {
    }
}
