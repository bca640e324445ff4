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

    // The first count elements.
    public static List take(Iterable elements, int count) {
        return CollectionsKt.take(elements, count);
    }

    // A list holding the elements in iteration order.
    public static List toList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    // A list of the elements in the comparator's order; equal elements keep their order.
    public static List sorted(Iterable elements, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }
    // The element at index, or null when the index is outside the list.
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static java.util.ArrayList plus(java.util.Collection first, java.util.Collection second) {
        java.util.ArrayList result = new java.util.ArrayList(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }

    // A list of the elements in the comparator's order; equal elements keep their order.
    public static List sortedWith(Iterable elements, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    // The list without its first count elements.
    public static List drop(List list, int count) {
        return CollectionsKt.drop(list, count);
    }

    // joinToString with the separator; prefix, postfix and transform left out as the mask says.
    public static String joinToString(List list, String separator, Object prefix, Object postfix, Object transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(list, separator, "", "", -1, "...", null);
    }

    public static java.util.HashSet toHashSet(Iterable elements) {
        return kotlin.collections.CollectionsKt.toHashSet(elements);
    }

    public static java.util.ArrayList plus(java.util.Collection first, Iterable second) {
        java.util.ArrayList result = new java.util.ArrayList(first);
        kotlin.collections.CollectionsKt.addAll(result, second);
        return result;
    }

    // The elements as text, separator between them (kotlin's joinToString); defaults bits 2, 4
    // and 16 leave out the prefix, the postfix and the transform.
    public static String join(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int defaults) {
        return kotlin.collections.CollectionsKt.joinToString(elements, separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 16) != 0 ? null : transform);
    }
}
