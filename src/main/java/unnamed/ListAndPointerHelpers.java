/*
 * Helpers called from Java under this class's name: packDpSize packs a width and a height in dp
 * (CoroutineUtils.pack); positionChange is how far a pointer change moved; entriesInPageOrder
 * matches pages with their entries.
 */
package unnamed;

import java.util.ArrayList;

public final class ListAndPointerHelpers {
    private ListAndPointerHelpers() {
    }

    public static long packDpSize(int width, int height) {
        return CoroutineUtils.pack((float) width, (float) height);
    }

    // How far a pointer moved since the previous event (a packed offset); a consumed change gives
    // zero unless ignoreConsumed.
    public static long positionChange(OffsetEntry change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.isConsumed()) {
            return 0L;
        }
        return FloatMath.minus(change.position, change.previousPosition);
    }

    // The entries of the pages, in the pages' order: each page (a PathEntry) is matched with the
    // first entry whose key is the page's path.
    public static ArrayList entriesInPageOrder(java.util.List pages, java.util.List entries, ValueCallback key) {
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
