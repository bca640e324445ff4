/*
 * Collection helpers called from Java under this short name, delegating to kotlin.collections: r
 * makes a mutable ArrayList holding the one value, b0 a read-only list of it; h packs a width and a
 * height in dp (CoroutineUtils.pack); h0 is how far a pointer change moved.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListAndPointerHelpers {
    private ListAndPointerHelpers() {
    }

    public static ArrayList r(Object value) {
        return CollectionsKt.arrayListOf(value);
    }

    public static List b0(Object value) {
        return CollectionsKt.listOf(value);
    }

    public static long h(int width, int height) {
        return CoroutineUtils.pack((float) width, (float) height);
    }

    // A list of the elements given.
    public static java.util.List c0(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    // How far a pointer moved since the previous event (a packed offset); a consumed change gives
    // zero unless ignoreConsumed.
    public static long h0(OffsetEntry change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.isConsumed()) {
            return 0L;
        }
        return FloatMath.minus(change.position, change.previousPosition);
    }

    // The entries of the pages, in the pages' order: each page (a PathEntry) is matched with the
    // first entry whose key is the page's path.
    public static ArrayList s(java.util.List pages, java.util.List entries, ValueCallback key) {
        java.util.HashMap byKey = new java.util.HashMap();
        for (Object entry : entries) {
            byKey.putIfAbsent(key.invoke(entry), entry);
        }
        ArrayList result = new ArrayList(pages.size());
        for (Object page : pages) {
            result.add(byKey.get(((PathEntry) page).path));
        }
        return result;
    }
}
