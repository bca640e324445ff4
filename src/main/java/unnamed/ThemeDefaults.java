/*
 * Holds the dispatcher for blocking work (kotlinx's IO dispatcher) under the name the files read
 * it by.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class ThemeDefaults {
    public static final CoroutineDispatcher defaultShape = Dispatchers.getIO();
}
