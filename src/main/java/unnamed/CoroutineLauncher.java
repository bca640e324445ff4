/*
 * Index checks of the collections (kotlin's AbstractList checks): checkElementIndex requires an
 * index of an element, checkPositionIndex one that may also be the size. launch runs a block for a
 * modifier node so that the state it reads is observed for that node; the renderer stand-in
 * observes the reads of its measure and layout passes only, so the block just runs.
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

    public static void launch(fc1 node, Action0 block) {
        block.invoke();
    }
}
