/*
 * Interface extending zf0 with one method that makes a child zf0 from a vx context, a capacity and
 * a kl mode.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface ChildFactory extends Flow {
    Flow createChild(CoroutineContext context, int capacity, BufferOverflow mode);
}
