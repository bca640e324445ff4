/*
 * Composables under the name some screens call: keepScreenOn keeps the screen of the hosting view
 * on while enabled is true and this is in the composition.
 */
package unnamed;

import android.view.View;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;

public final class StringEncoder {
    private StringEncoder() {
    }

    public static void keepScreenOn(boolean enabled, Composer composer, int changed) {
        View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
        EffectsKt.DisposableEffect(view, enabled, scope -> {
            view.setKeepScreenOn(enabled);
            return (DisposableEffectResult) () -> view.setKeepScreenOn(false);
        }, composer.runtime, 0);
    }

    // The scale animations in a context run their durations at: the stand-in renderer has no
    // animator duration setting, so always 1.
    public static float scaleOf(kotlin.coroutines.CoroutineContext context) {
        return 1.0f;
    }
}
