/*
 * Emits one layout node (BoxLayout.emit): a box, a row or a column with its measure policy, the
 * modifier and the content that composes its children into it. The widgets of the stand-in
 * renderer build on it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NodeEmitter {
    private NodeEmitter() {
    }

    public static void emit(Composer composer, Object measurePolicy, Modifier modifier, Function2 content) {
        BoxLayout.emit(composer, measurePolicy, modifier, content);
    }

    public static void box(Composer composer, BiasPoint alignment, Modifier modifier, Function2 content) {
        emit(composer, ZoomHelper.boxPolicy(alignment, false), modifier, content);
    }

    public static void row(Composer composer, Arrangement arrangement, VerticalBias alignment, Modifier modifier,
            Function2 content) {
        emit(composer, RowPolicies.rowPolicy(arrangement, alignment, composer, 0), modifier, content);
    }

    public static void column(Composer composer, Arrangement arrangement, Bias alignment, Modifier modifier,
            Function2 content) {
        emit(composer, ColumnPolicies.columnPolicy(arrangement, alignment, composer, 0), modifier, content);
    }
}
