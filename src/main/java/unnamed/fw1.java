/*
 * Helpers called under this short name: l gives the frame clock of a coroutine context (the
 * runtime's MonotonicFrameClock element), or null when it has none.
 */
package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;
import kotlin.coroutines.CoroutineContext;

public final class fw1 {
    private fw1() {
    }

    public static MonotonicFrameClock l(CoroutineContext context) {
        return (MonotonicFrameClock) context.get(MonotonicFrameClock.Key);
    }
}
