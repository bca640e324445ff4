/*
 * Modifier helpers for the emitting code. materialize gives the modifier a node is emitted with:
 * the stand-in tree has no composed modifiers to expand, so it is the modifier chain itself.
 * findParagraphByIndex finds, in a list of paragraph infos sorted by start, the one holding a text
 * index.
 */
package unnamed;

import java.util.List;

public final class ModifierUtils {

    public static ComposeModifier materialize(Composer composer, Modifier modifier) {
        return (ComposeModifier) modifier;
    }

    public static int findParagraphByIndex(int index, List paragraphs) {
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

    private ModifierUtils() {
    }
}
