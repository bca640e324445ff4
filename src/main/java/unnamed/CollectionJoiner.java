/*
 * Kotlin's collection helpers under the names the files call them by. checkIndex checks an index
 * of a reversed view and gives the matching index of the wrapped list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionJoiner {
    private CollectionJoiner() {
    }

    public static int checkIndex(int index, List view) {
        int lastIndex = view.size() - 1;
        if (index < 0 || index > lastIndex) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0, " + lastIndex + "].");
        }
        return lastIndex - index;
    }

    // A list holding the elements in iteration order.
    public static List toList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    // The elements as text, separator between them (kotlin's joinToString); defaults bits 2, 4
    // and 16 leave out the prefix, the postfix and the transform.
    public static String join(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int defaults) {
        return kotlin.collections.CollectionsKt.joinToString(elements, separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 16) != 0 ? null : transform);
    }
}
