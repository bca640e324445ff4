/*
 * What scrolls a lazy layout so that the item at an index is the first one in view: scrollToItem is
 * a suspend function, given its continuation, returning COROUTINE_SUSPENDED when it suspends.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ItemScroller {
    Object scrollToItem(int index, Continuation continuation);
}
