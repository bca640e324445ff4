/*
 * Index checks of the collections (kotlin's AbstractList checks): checkElementIndex requires an
 * index of an element, checkPositionIndex one that may also be the size.
 */
package unnamed;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static Long parseLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }

    public static String formatLong(long value) {
        return String.valueOf(value);
    }
}
