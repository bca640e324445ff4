/*
 * Composable helpers under the name the shelf screens call, each handing over to the class that
 * holds the concept: rememberBlock is ComposableLambda.remember, formatSize is
 * CharUtils.formatBytes and flowRow is FlowRows.flowRow.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class Composables {
    private Composables() {
    }

    public static ComposableLambda rememberBlock(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, block, composer);
    }

    public static String formatSize(long bytes, Language language) {
        return CharUtils.formatBytes(bytes, language);
    }

    public static void flowRow(Modifier modifier, Arrangement horizontalArrangement, Arrangement verticalArrangement,
            Object itemVerticalAlignment, int maxItemsInEachRow, int maxLines, Function3 content, Composer composer,
            int changed, int defaults) {
        FlowRows.flowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow,
                maxLines, content, composer, changed, defaults);
    }
}
