/*
 * Effects under the names composables call them, each the runtime's own: disposableEffect runs
 * its effect when it enters the composition or its key changes and disposes the result when it
 * leaves or before running again; launchedEffect runs a suspending block in a coroutine scoped to
 * the composition, restarted when its key changes.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EffectUtils {

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer.runtime, 0);
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer.runtime, 0);
    }

    private EffectUtils() {
    }
}
