/*
 * LazyColumn: the items its content declares are composed one after the other in a column that
 * carries the modifier it is given, each in a group keyed by its key (or position), so an item
 * keeps its state when others come and go. A real renderer composes only the items in view; the
 * stand-in composes them all. State, padding, arrangement, fling and reverse layout only concern
 * scrolling and drawing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyLists {
    private LazyLists() {
    }

    public static void column(Modifier modifier, Function1 content, Composer composer) {
        composer.startReplaceGroup(-740101286);
        ListItems items = new ListItems();
        content.invoke(items);
        Modifier base = modifier != null ? modifier : ModifierCompanion.INSTANCE;
        NodeEmitter.column(composer, Arrangement.START, Bias.START, base, (c, flags) -> {
            Composer inner = (Composer) c;
            for (int i = 0; i < items.entries.size(); i++) {
                ListItems.Entry entry = items.entries.get(i);
                inner.startMovableGroup(-1254371431, entry.key != null ? entry.key : i);
                entry.content.invoke(ColumnReceiver.INSTANCE, entry.index, inner, 0);
                inner.endGroup();
            }
            return Unit.INSTANCE;
        });
        composer.endGroup();
    }
}
