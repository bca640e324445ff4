/*
 * Collection helpers called from Java under this short name, delegating to kotlin.collections: r
 * makes a mutable ArrayList holding the one value; h packs a width and a height in dp
 * (CoroutineUtils.pack).
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class im {
    private im() {
    }

    public static ArrayList r(Object value) {
        return CollectionsKt.arrayListOf(value);
    }

    public static long h(int width, int height) {
        return CoroutineUtils.pack((float) width, (float) height);
    }
}
