/*
 * What the content of a lazy list declares: item adds one item, items adds count of them, each
 * with an optional key (by index) and the composable that shows it (given an item scope, the
 * index, the composer and changed flags). LazyLists composes what was declared.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ListItems {
    public static final class Entry {
        public final Object key;
        public final int index;
        public final Function4 content;

        Entry(Object key, int index, Function4 content) {
            this.key = key;
            this.index = index;
            this.content = content;
        }
    }

    public final List<Entry> entries = new ArrayList<>();

    public final void item(Object key, Object contentType, Function3 content) {
        this.entries.add(new Entry(key, 0, (scope, index, composer, changed) -> content.invoke(scope, composer, changed)));
    }

    public final void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        for (int i = 0; i < count; i++) {
            this.entries.add(new Entry(key != null ? key.invoke(i) : null, i, itemContent));
        }
    }
}
