/*
 * The scroll-by action a scrollable node offers in its semantics: label names it, and action
 * scrolls by the x and y it is given, returning whether it scrolled.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScrollByAction {
    public final String label;
    public final Function2 action;

    public ScrollByAction(String label, Function2 action) {
        this.label = label;
        this.action = action;
    }
}
