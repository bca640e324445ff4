/*
 * Helpers under the name several files call: M marks an emptied slot of a shared flow's buffer,
 * and setBufferSlot stores a value in such a buffer at an index, masked by its length (a power of
 * two). updateThreadContext puts a context's thread element in force on this thread and gives what
 * restoreThreadContext needs to restore the thread afterwards; O stands for no element to restore.
 * offersAutofillText tells whether a node's semantics take text from an autofill service (they
 * offer SemanticsProperties.ON_AUTOFILL_TEXT).
 */
package unnamed;

public final class MiscRuntimeUtils {
    public static final Object M = new Object();
    public static final Object O = new Object();
    // The order of the layout tree's depth-sorted node set (CoreHelper kind 10): shallower nodes
    // first, nodes of one depth by their identity hash.
    public static final java.util.Comparator<LayoutNode> h = (a, b) -> {
        int byDepth = Integer.compare(depth(a), depth(b));
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    };

    private static int depth(LayoutNode node) {
        int depth = 0;
        for (LayoutNode parent = node.parent; parent != null; parent = parent.parent) {
            depth++;
        }
        return depth;
    }

    public static Object updateThreadContext(kotlin.coroutines.CoroutineContext context, Object element) {
        if (element instanceof kotlinx.coroutines.ThreadContextElement) {
            kotlinx.coroutines.ThreadContextElement threadElement = (kotlinx.coroutines.ThreadContextElement) element;
            return new Object[]{threadElement, threadElement.updateThreadContext(context)};
        }
        return O;
    }

    public static void restoreThreadContext(kotlin.coroutines.CoroutineContext context, Object oldValue) {
        if (oldValue instanceof Object[]) {
            Object[] saved = (Object[]) oldValue;
            ((kotlinx.coroutines.ThreadContextElement) saved[0]).restoreThreadContext(context, saved[1]);
        }
    }

    private MiscRuntimeUtils() {
    }

    public static void setBufferSlot(Object[] buffer, long index, Object value) {
        buffer[(int) index & (buffer.length - 1)] = value;
    }

    public static boolean offersAutofillText(SemanticsConfigHolder config) {
        return config.contains(SemanticsProperties.ON_AUTOFILL_TEXT);
    }
}
