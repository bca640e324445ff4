/*
 * withCallback is a box carrying the modifier whose leaving the composition is told to onDispose
 * (with the modifier); LambdaDispatcher kind 6 composes it again.
 */
package unnamed;

import kotlin.Unit;

public final class UiSupport {
    private UiSupport() {
    }

    public static void withCallback(UiModifier modifier, Action1 onDispose, Composer composer, int changed) {
        composer.startRestartGroup(-1061498735);
        BoxLayout.box(modifier, composer, 0);
        EffectUtils.disposableEffect(modifier, scope -> (androidx.compose.runtime.DisposableEffectResult) () -> onDispose.invoke(modifier),
                composer);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LambdaDispatcher(modifier, onDispose, (byte) 6);
        }
    }
}
