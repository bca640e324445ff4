/*
 * The semantics node of a lazy layout, which the accessibility actions of ScrollAction work on:
 * itemProvider gives the layout's items as they are when asked, and state scrolls the layout to an
 * item.
 */
package unnamed;

import java.util.function.Supplier;

public abstract class ScrollHost extends ModifierNodeBase {
    public Supplier itemProvider;
    public ItemScroller state;
}
