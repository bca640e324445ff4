/*
 * The state of a lazy list: the layout it showed last (getLayout), the range of indices near the
 * visible ones that it keeps items for (context.sortState), the state object its items are
 * composed with, and where its content is scrolled to (position; scroll runs a scroll action on it).
 */
package unnamed;

import java.util.Collections;
import kotlin.ranges.IntRange;

public final class MeasureContext {
    public final Context context = new Context();
    public final LazyState layout = ComposeUiUtilKt.mutableStateOf(new VisibleLayout(Collections.emptyList(), 0, 0, 0));
    public Object state;
    /** Where the list's content is scrolled to. */
    public final ScrollPosition position = new ScrollPosition(0);

    public final VisibleLayout getLayout() {
        return (VisibleLayout) this.layout.getValue();
    }

    /**
     * The range of indices the list keeps items for.
     */
    public static final class Context {
        public final LazyState sortState = ComposeUiUtilKt.mutableStateOf(new IntRange(0, 0));
    }
}
