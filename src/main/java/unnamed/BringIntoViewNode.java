/*
 * A modifier node that brings content into view when asked: bringIntoView gets the coordinates of
 * the content and what gives the rectangle to show in them (a FloatRect, or null for nothing), as a
 * suspend function in the form Java calls it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface BringIntoViewNode {
    Object bringIntoView(DensityScope coordinates, Action0 boundsProvider, Continuation continuation);
}
