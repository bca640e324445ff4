/*
 * The coroutine context of the main thread, made on first use, where the process-wide composition work runs.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Dispatchers;

public final class Globals {
    public static final Lazy contextState = LazyKt.lazy(() -> Dispatchers.getMain());
}
