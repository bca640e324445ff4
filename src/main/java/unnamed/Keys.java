/*
 * Shared instances named as keys: DEFAULT is the scope handed to every disposable effect, whose
 * block builds the effect's result from it.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

public final class Keys {
    public static final DisposableEffectScope DEFAULT = new DisposableEffectScope();

    private Keys() {
    }

    // Runs block in a coroutine of the composition while key stays the same (LaunchedEffect).
    public static void launchEffect(kotlin.jvm.functions.Function2 block, Composer composer, Object key) {
        EffectUtils.launchedEffect(block, composer, key);
    }
}
