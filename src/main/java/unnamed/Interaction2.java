/*
 * Where a control's interactions (presses, hovers, focus) are reported (see RippleState), and the
 * stream of them as they are emitted, which an indication such as PressHighlightPainter follows.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface Interaction2 {
    void emit(Object interaction);

    Flow<Object> getInteractions();
}
