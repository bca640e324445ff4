/*
 * LazyVerticalGrid: the items its content declares are composed in a grid (GridPolicy) that
 * carries the modifier it is given, each in a group keyed by its key (or position), and the grid
 * state learns what was placed. A real renderer composes only the items in view; the stand-in
 * composes them all. Reverse layout and fling only concern scrolling. grid is the grid itself, given
 * its columns; its group restarts through ReaderToolbarContent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyGrids {
    private LazyGrids() {
    }

    public static void verticalGrid(GridColumns columns, Modifier modifier, ScopeLock state, PaddingSet padding,
            Arrangement verticalArrangement, Arrangement horizontalArrangement, Function1 content, Composer composer) {
        grid(modifier, state, columns, padding, null, true, null, verticalArrangement, horizontalArrangement, content,
                composer, 0, 0);
    }

    // The grid itself, given its columns (the slots), in a group that restarts through
    // ReaderToolbarContent.
    public static void grid(Modifier modifier, ScopeLock state, GridColumns columns, PaddingSet padding,
            Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Arrangement verticalArrangement,
            Arrangement horizontalArrangement, Function1 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1279468209);
        ListItems items = new ListItems();
        content.invoke(items);
        List keys = new ArrayList(items.entries.size());
        for (int i = 0; i < items.entries.size(); i++) {
            Object key = items.entries.get(i).key;
            keys.add(key != null ? key : i);
        }
        GridPolicy policy = new GridPolicy(columns, padding != null ? padding : PaddingSet.ZERO,
                verticalArrangement != null ? verticalArrangement : Arrangement.START,
                horizontalArrangement != null ? horizontalArrangement : Arrangement.START, keys, state);
        NodeEmitter.emit(composer, policy, modifier, (c, flags) -> {
            Composer inner = (Composer) c;
            for (int i = 0; i < items.entries.size(); i++) {
                ListItems.Entry entry = items.entries.get(i);
                inner.startMovableGroup(-1117024582, keys.get(i));
                NodeEmitter.box(inner, BiasPoint.TOP_START, ModifierCompanion.INSTANCE, (c2, f2) -> {
                    entry.content.invoke(ColumnReceiver.INSTANCE, entry.index, c2, 0);
                    return Unit.INSTANCE;
                });
                inner.endGroup();
            }
            return Unit.INSTANCE;
        });
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ReaderToolbarContent(modifier, state, columns, padding, flingBehavior, userScrollEnabled,
                    overscrollEffect, verticalArrangement, horizontalArrangement, content, changed, defaults);
        }
    }
}
