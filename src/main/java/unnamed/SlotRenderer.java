/*
 * An item of a lazy layout that can be pinned: renderSlot composes the item's content under its
 * key and index, where the layout's pinned items (pinnedItems) would keep it while something holds
 * it in place. The stand-in renderer lays out every item, so no item is ever dropped and the
 * content is composed as it is.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SlotRenderer {
    private SlotRenderer() {
    }

    public static void renderSlot(Object key, int index, Object pinnedItems, Function2 content, Composer composer,
            int changed) {
        composer.startReplaceGroup(-2079116560);
        content.invoke(composer, changed >> 9 & 0xe);
        composer.endGroup();
    }
}
