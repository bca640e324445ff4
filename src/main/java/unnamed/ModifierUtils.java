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

    // Runs block in context and waits for its result on this thread (kotlinx's runBlocking).
    public static Object runOn(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw ModifierUtils.<RuntimeException>sneakyThrow(e);
        }
    }

    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The canonical prefix code of the given code lengths (HuffmanDecoder.build).
    public static HuffmanDecoder buildTable(int[] lengths, int lookupBits) {
        return HuffmanDecoder.build(lengths, lookupBits);
    }

    // Throws the job's cancellation when the context's job is no longer active.
    public static void checkActive(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }
}
