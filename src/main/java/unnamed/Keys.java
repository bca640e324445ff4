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
}
