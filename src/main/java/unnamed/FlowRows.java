/*
 * FlowRow: its children in lines that wrap to the width (FlowRowPolicy), in one node carrying the
 * modifier it is given. defaults marks the arguments left at their defaults: bit 1 the modifier,
 * bit 2 and 4 the arrangements (packed at the start, no gap), bit 16 the most items in a line
 * (no limit).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class FlowRows {
    private FlowRows() {
    }

    public static void flowRow(Modifier modifier, Arrangement horizontalArrangement, Arrangement verticalArrangement,
            Object itemVerticalAlignment, int maxItemsInEachRow, int maxLines, Function3 content, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(1098475987);
        Modifier base = (defaults & 1) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        FlowRowPolicy policy = new FlowRowPolicy((defaults & 2) != 0 ? Arrangement.START : horizontalArrangement,
                (defaults & 4) != 0 ? Arrangement.START : verticalArrangement, (defaults & 16) != 0 ? 0 : maxItemsInEachRow);
        NodeEmitter.emit(composer, policy, base, (c, flags) -> {
            content.invoke(RowReceiver.INSTANCE, c, 6);
            return Unit.INSTANCE;
        });
        composer.endGroup();
    }
}
