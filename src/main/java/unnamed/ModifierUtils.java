/*
 * materialize gives the modifier a layout node is emitted with. Compose expands modifiers built
 * with composition there; the app's modifiers are plain elements, so the chain is used as it is.
 */
package unnamed;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static ComposeModifier materialize(Composer composer, Modifier modifier) {
        return modifier instanceof ComposeModifier ? (ComposeModifier) modifier : ModifierCompanion.INSTANCE.then(modifier);
    }

    // The index of the paragraph info (sorted by start) holding a text index, or -(insertion point
    // + 1) when none does.
    public static int findParagraphByIndex(int index, java.util.List paragraphs) {
        int low = 0;
        int high = paragraphs.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            LineHolder line = (LineHolder) paragraphs.get(mid);
            if (line.startIndex > index) {
                high = mid - 1;
            } else if (line.endIndex <= index) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    // The list row (LayoutHelper.listItem) under the name the settings screen calls.
    public static void listItem(kotlin.jvm.functions.Function2 headline, Modifier modifier, kotlin.jvm.functions.Function2 supporting,
            Object colors, kotlin.jvm.functions.Function2 trailing,
            Object tonalElevation, Composer composer, int changed, int defaults) {
        LayoutHelper.listItem(headline, modifier, supporting, colors, trailing, tonalElevation, composer, changed, defaults);
    }
}
