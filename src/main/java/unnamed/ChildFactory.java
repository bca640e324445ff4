/*
 * Interface extending Flow with one method that makes a child Flow from a vx context, a capacity and
 * a kl mode.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface ChildFactory extends Flow {
    Flow createChild(CoroutineContext context, int capacity, BufferOverflow mode);
}
